/*
 * Follows app start as a user sees it. The launcher intent must name SplashActivity, the splash
 * must start MainActivity for a result, and the main screen's visible views must include two
 * buttons and then an AdView, in that order. Clicking More apps must reach Airpush, which is
 * checked through its log.
 */
package ads.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.refreshbrassparty.fine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@Test
	public void launcherStartsSplashWhichStartsMainScreen() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
		Intent started = shadowOf(splash).getNextStartedActivityForResult().intent;
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
		ViewGroup screen = (ViewGroup) main.findViewById(android.R.id.content);
		StringBuilder shown = new StringBuilder();
		describe(screen, shown);
		System.out.println("Main screen:" + shown);
		// The flattened screen is also the failure message, so a mismatch shows what was on
		// screen.
		assertTrue(shown.toString(), shown.toString().contains("[Select keyboard] [More apps] <AdView>"));

		main.findViewById(R.id.select_keyboard).performClick(); // the input method picker: Robolectric shows none
		main.findViewById(R.id.more_apps).performClick();
		// The More apps click logs a "more apps" Airpush entry for this package.
		assertEquals("more apps ad for " + app.getPackageName(), ShadowLog.getLogsForTag("Airpush").get(0).msg);
	}

	/**
	 * TextViews, buttons included, appear as [text]; groups are walked depth-first in child order;
	 * any other view appears as <ClassName>, giving for example " [Select keyboard] [More apps]
	 * <AdView>".
	 */
	private static void describe(View view, StringBuilder out) {
		if (view instanceof TextView) {
			out.append(" [").append(((TextView) view).getText()).append(']');
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				describe(((ViewGroup) view).getChildAt(i), out);
			}
		} else {
			out.append(" <").append(view.getClass().getSimpleName()).append('>');
		}
	}
}
