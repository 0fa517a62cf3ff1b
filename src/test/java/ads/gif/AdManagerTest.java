/*
 * Robolectric tests that drive AdManager and the action classes through real dialogs, preferences
 * and shadowed system services, checking the activity, dialog, notification or log line each step
 * leaves. click presses a dialog button, drains the main looper so posted work runs, then resets
 * ShadowAlertDialog, so latestDialog stays null until a new dialog appears. nextStarted pops the
 * next started activity's data string. Preferences persist within a test, so step order matters: a
 * promotion, once seen, stays hidden.
 */
package ads.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.setupActivity(Activity.class);
		ShadowLog.clear();
	}

	private AlertDialog latestDialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private void click(int button) {
		latestDialog().getButton(button).performClick();
		ShadowLooper.idleMainLooper();
		// Without this reset, later assertNull(latestDialog()) checks would still see the dialog
		// just clicked.
		ShadowAlertDialog.reset();
	}

	private String nextStarted() {
		// Consumes the intent, so each started activity is seen once; the result is null when none
		// was started.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

	@Test
	public void grabosShowsStoredPromotionUntilSeen() {
		// Nothing is stored yet, so getGrabos returns null and no dialog appears.
		new GrabosInterstitialAction().run(activity);
		assertNull(latestDialog());

		AdManager.putSharedPrefString(activity, AdManager.KEY_GRABOS_INTERSTITIAL,
				"{\"title\": \"Play Fun\", \"package\": \"com.fun.game\"}");
		new GrabosInterstitialAction().run(activity);
		assertEquals("Play Fun", shadowOf(latestDialog()).getTitle());
		// OK opens the store for the package and marks it seen. After that, neither the
		// interstitial nor the direct form shows it again.
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.fun.game", nextStarted());
		new GrabosInterstitialAction().run(activity);
		new ShowGrabosAction().run(activity);
		assertNull(latestDialog());
		assertNull(nextStarted());

		// When the package is a web address, that address is opened directly rather than a store
		// page.
		AdManager.putSharedPrefString(activity, AdManager.KEY_GRABOS_INTERSTITIAL,
				"{\"title\": \"Site\", \"package\": \"https://fun.example/\"}");
		new ShowGrabosAction().run(activity);
		assertEquals("https://fun.example/", nextStarted());

		AdManager.putSharedPrefString(activity, AdManager.KEY_GRABOS_INTERSTITIAL,
				"{\"title\": \"More\", \"package\": \"com.more.game\"}");
		// Close from GrabosInterstitialAction leaves the activity open, while the call with
		// isLetangInterstitial true finishes it. Neither starts an activity.
		new GrabosInterstitialAction().run(activity);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		AdManager.grabosShowInterstitial(activity, true, true, false);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(activity.isFinishing());
		assertNull(nextStarted());
	}

	@Test
	public void airpushActionsShowTheirOwnKind() {
		ActivityAction[] actions = { new AirpushInterstitialAction(), new AirpushPopupAction(), new LandingPageAction(),
				new RichmediaAction(), new MoreAppsAction() };
		List<String> shown = new ArrayList<String>();
		for (ActivityAction action : actions) {
			action.run(activity);
			// Airpush logs "<kind> ad for <package>". Entry shown.size() is the one the current
			// action just wrote, and stripping the suffix leaves the kind.
			shown.add(ShadowLog.getLogsForTag("Airpush").get(shown.size()).msg.replace(" ad for " + activity.getPackageName(), ""));
		}
		assertEquals("[interstitial, popup, landing page, rich media, more apps]", shown.toString());
	}

	@Test
	public void ratePopupButtons() {
		String store = "market://details?id=" + activity.getPackageName();
		AdManager.showRatePopup(activity, true, false, false);
		// Later only closes the dialog.
		click(DialogInterface.BUTTON_NEUTRAL);
		assertNull(nextStarted());

		AdManager.showRatePopup(activity, true, true, true);
		// No, with both flags set, still opens this app's store page and shows one interstitial.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(store, nextStarted());
		assertEquals(1, AdsTest.shown());

		AdManager.showRatePopup(activity, false, false, false);
		// The popup returns after Rate when there was no Later button. After Rate with Later, it
		// is never shown again.
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(store, nextStarted());
		AdManager.showRatePopup(activity, true, false, false);
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(store, nextStarted());
		AdManager.showRatePopup(activity, true, false, false);
		assertNull(latestDialog());
	}

	@Test
	public void exitDialogLeavesToHomeOnlyOnOk() {
		AdManager.showExitDialog(activity);
		click(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		AdManager.showExitDialog(activity);
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
		assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
	}

	@Test
	public void facebookShareSendsTextOnce() {
		AdManager.showFacebookSharePopup(activity, "Share", "Tell friends");
		// Share starts an intent for a fixed app package with text ending in this app's package
		// name, then toasts a hint.
		click(DialogInterface.BUTTON_POSITIVE);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.facebook.katana", share.getPackage());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));
		assertEquals("Press \"Share\"", ShadowToast.getTextOfLatestToast());
		// The same title and message are suppressed, while a changed message shows the popup
		// again.
		AdManager.showFacebookSharePopup(activity, "Share", "Tell friends");
		assertNull(latestDialog());
		AdManager.showFacebookSharePopup(activity, "Share", "Tell more friends");
		assertTrue(latestDialog().isShowing());
	}

	@Test
	public void onlineNotificationRepeatsUpToMaxTimes() {
		// Runs AsyncTasks synchronously, so the online-config work finishes inside each call.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Clears the static init flag so SplashActivity initializes as on a fresh start.
		InterstitialAdManager.isInited = false;
		AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		// Seeds online config without a notification title. In that state the splash schedules no
		// alarm.
		activity.getSharedPreferences(MobclickAgent.PREFS_NAME, 0).edit()
				.putString(AdManager.KEY_LAST_ICON_TITLE, "Promo")
				.putString(AdManager.KEY_LAST_NOTIFICATION_PACKAGE, "com.promo.app")
				.putString(AdManager.KEY_LAST_NOTIFICATION_DESCRIPTION, "Try it")
				.putString(AdManager.KEY_LAST_REPEAT_NOTIFICATION_MAX_TIMES, "2").commit();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertNull(shadowOf(alarms).peekNextScheduledAlarm());

		// Adding a title and refreshing the config schedules the repeating alarm at 1440 minutes,
		// expressed in milliseconds.
		activity.getSharedPreferences(MobclickAgent.PREFS_NAME, 0).edit()
				.putString(AdManager.KEY_LAST_NOTIFICATION_TITLE, "New game").commit();
		MobclickAgent.updateOnlineConfig(splash);
		ShadowLooper.idleMainLooper();
		ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		assertEquals(AdManager.getDefaultRepeatNotificationDelay() * 60 * 1000, alarm.getIntervalMs());
		// The alarm's saved broadcast is passed to onReceive directly to act as the alarm firing.
		Intent fired = shadowOf(alarm.operation).getSavedIntent();

		NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		new AdManager().onReceive(activity, fired);
		Notification shown = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("New game", shadowOf(shown).getContentTitle());
		assertEquals("Try it", shadowOf(shown).getContentText());
		assertEquals("market://details?id=com.promo.app", shadowOf(shown.contentIntent).getSavedIntent().getDataString());
		// This is fire 1 of a max of 2, so the alarm stays scheduled.
		assertTrue(shadowOf(alarms).peekNextScheduledAlarm() != null);

		// Fire 2 reaches the max of 2, so the alarm is cancelled.
		new AdManager().onReceive(activity, fired);
		assertNull(shadowOf(alarms).peekNextScheduledAlarm());
	}
}
