/*
 * Drives the rating prompt and the back-key menu under Robolectric. startMainScreens launches
 * MainActivity a given number of times and returns the latest alert dialog, or null if none was
 * shown. The first test relies on the start count carrying over from one startMainScreens call to
 * the next. onlyBrowserAnswers lets only the web store page resolve, so the rate item's market
 * link cannot start.
 */
package ads.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.refreshbrassparty.fine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
	/**
	 * The web store page prefix; the package name is appended to make the full page URL.
	 */
	static final String WEB_STORE = "http://play.google.com/store/apps/details?id=";

	/** Makes starts of activities that nothing answers fail, as on a device, with a browser for the web store page. */
	static void onlyBrowserAnswers(String url) {
		Application app = RuntimeEnvironment.getApplication();
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
		// With activity checking on, starting an intent that nothing resolves throws, as on a
		// device.
		shadowOf(app).checkActivities(true);
	}

	private static AlertDialog startMainScreens(int starts) {
		// Clearing the dialog record means a non-null result comes only from these starts.
		ShadowAlertDialog.reset();
		for (int i = 0; i < starts; i++) {
			Robolectric.setupActivity(MainActivity.class);
		}
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void everyNthStartPromptsUntilRated() {
		// With an interval of N, N-1 starts show nothing and the Nth start shows the prompt.
		assertNull(startMainScreens(AdConfig.RATE_SHOW_INTERVAL - 1));
		AlertDialog prompt = startMainScreens(1);
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(prompt.isShowing());

		// Declining the prompt does not stop it: another full interval brings it back.
		prompt = startMainScreens(AdConfig.RATE_SHOW_INTERVAL);
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Activity checking is off in this test, so the market intent is recorded even with no
		// resolver for it.
		Activity main = RateManager.initActivity;
		assertEquals("market://details?id=" + main.getPackageName(),
				shadowOf(main).getNextStartedActivity().getDataString());
		// After the rating, two whole intervals of starts raise no prompt.
		assertNull(startMainScreens(2 * AdConfig.RATE_SHOW_INTERVAL));
	}

	@Test
	public void backShowsRateQuitList() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// The splash screen starts the main screen for a result, so the main screen is built from
		// that same intent.
		Intent mainIntent = shadowOf(splash).getNextStartedActivityForResult().intent;
		MainActivity main = Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
		onlyBrowserAnswers(WEB_STORE + main.getPackageName());

		main.onBackPressed();
		ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(main.getString(R.string.app_title), list.getTitle());
		assertEquals(main.getString(R.string.menu_rate), list.getItems()[0]);
		list.clickOnItem(0);
		// The market link cannot start here, and the test expects the started activity to carry
		// the web store URL.
		assertEquals(WEB_STORE + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());

		main.onBackPressed();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertTrue(main.isFinishing());
		// Passing the cancelled result back to the splash screen makes it finish too, so quitting
		// from the list closes both screens.
		shadowOf(splash).receiveResult(mainIntent, Activity.RESULT_CANCELED, null);
		assertTrue(splash.isFinishing());
	}
}
