/*
 * Collects the ad helpers the app calls: string-only preferences in one private file, store and
 * home-screen intents, the rate, exit, share and cross-promotion dialogs, Airpush ad calls, and a
 * receiver for a repeating notification. Every stored value, numbers included, is written as a
 * string and parsed back by the int and long getters. An alarm broadcast reaches onReceive, which
 * shows the notification and counts fires in notification_times up to the maximum, then calls
 * stopCurrentRepeatingNotification to cancel the alarm and reset the count. Dialog buttons hand
 * off to listener classes that receive the activity and the flags passed in.
 */
package ads.gif;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import com.airpush.android.Airpush;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

import org.json.JSONObject;

/**
 * 广告管理: SDK的首选项、商店、弹窗和重复通知 (闹钟广播到这里)
 */
public class AdManager extends BroadcastReceiver {
	/**
	 * Keys in the ad_manager preferences; those ending in an underscore are prefixes that get a
	 * package name, or a title plus message, appended.
	 */
	public static final String KEY_GRABOS_INTERSTITIAL = "grabos_interstitial";
	public static final String KEY_GRABOS_SEEN = "grabos_seen_";
	public static final String KEY_RATE_POPUP = "rate_popup";
	public static final String KEY_FACEBOOK_SHARE = "facebook_share_";
	public static final String KEY_LAST_NOTIFICATION_TITLE = "notification_title";
	public static final String KEY_LAST_ICON_TITLE = "icon_title";
	public static final String KEY_LAST_NOTIFICATION_PACKAGE = "notification_package";
	public static final String KEY_LAST_NOTIFICATION_DESCRIPTION = "notification_description";
	public static final String KEY_LAST_ICON_URL = "icon_url";
	public static final String KEY_LAST_USE_CUSTOM_NOTIFICATION_LAYOUT = "use_custom_notification_layout";
	public static final String KEY_LAST_REPEAT_NOTIFICATION_DELAY = "repeat_notification_delay";
	public static final String KEY_LAST_REPEAT_NOTIFICATION_MAX_TIMES = "repeat_notification_max_times";
	/**
	 * Number of fires of the current repeating notification, kept as a decimal string and reset to
	 * 0 whenever the alarm is stopped.
	 */
	static final String KEY_NOTIFICATION_TIMES = "notification_times";

	/**
	 * Appended to the package name to form the alarm's broadcast action; the cancel path must
	 * build the same action to find the pending alarm.
	 */
	public static final String INTENT_ACTION_NOTIFY_NOTIFICATION = ".NOTIFY_NOTIFICATION";
	/**
	 * Serves as both the PendingIntent request code and the notification ID, so each fire replaces
	 * the one notification slot.
	 */
	public static final int NOTIFY_NOTIFICATION_REQUEST_CODE = 1001;

	private static final String PREFS_NAME = "ad_manager";

	/**
	 * 闹钟到时: 显示通知, 达到最大次数后停止
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Counts this fire. With a max of 3, fires one and two store 1 and 2. The third reaches 3
		// and stops the alarm instead of storing.
		int times = getSharedPrefInt(context, KEY_NOTIFICATION_TIMES, 0) + 1;
		Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("notification_url")));
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.stat_notify_more)
				.setContentTitle(intent.getStringExtra("notification_title"))
				.setContentText(intent.getStringExtra("notification_description"))
				.setContentIntent(PendingIntent.getActivity(context, 0, open, 0))
				.setAutoCancel(true)
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(
				NOTIFY_NOTIFICATION_REQUEST_CODE, notification);
		// The limit comes from the stored repeat_notification_max_times and falls back to 3. The
		// notification above is posted even on the fire that stops the alarm.
		if (times >= getSharedPrefInt(context, KEY_LAST_REPEAT_NOTIFICATION_MAX_TIMES,
				getDefaultRepeatNotificationMaxTimes())) {
			// false keeps the notification just posted on screen.
			stopCurrentRepeatingNotification(context, false);
		} else {
			putSharedPrefString(context, KEY_NOTIFICATION_TIMES, String.valueOf(times));
		}
	}

	/**
	 * 取消重复通知的闹钟并重新计数; cancelNotification 时也移除已显示的通知
	 */
	public static void stopCurrentRepeatingNotification(Context context, boolean cancelNotification) {
		Intent intent = new Intent(context, AdManager.class);
		intent.setAction(context.getPackageName() + INTENT_ACTION_NOTIFY_NOTIFICATION);
		// FLAG_NO_CREATE returns null rather than creating one, so the alarm is found only if
		// action, component and request code all match what was scheduled.
		PendingIntent pending = PendingIntent.getBroadcast(context, NOTIFY_NOTIFICATION_REQUEST_CODE, intent,
				PendingIntent.FLAG_NO_CREATE);
		if (pending != null) {
			((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pending);
			pending.cancel(); // 下次安排时带上新的内容
		}
		// The count is reset even when no alarm was found.
		putSharedPrefString(context, KEY_NOTIFICATION_TIMES, "0");
		if (cancelNotification) {
			((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
					.cancel(NOTIFY_NOTIFICATION_REQUEST_CODE);
		}
	}

	/**
	 * In minutes: 24 * 60 = 1440, one day. AdManagerTest expects 1440 * 60 * 1000 = 86,400,000 ms
	 * as the alarm interval.
	 */
	public static long getDefaultRepeatNotificationDelay() {
		return 24 * 60; // 分钟
	}

	public static int getDefaultRepeatNotificationMaxTimes() {
		return 3;
	}

	public static void putSharedPrefString(Context context, String key, String value) {
		// commit() writes synchronously, so the value is stored before the call returns.
		context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static String getSharedPrefString(Context context, String key, String defValue) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
	}

	public static long getSharedPrefLong(Context context, String key, long defValue) {
		// The default is turned into a string, so a missing key parses back to it. A stored
		// non-numeric string throws NumberFormatException.
		return Long.parseLong(getSharedPrefString(context, key, String.valueOf(defValue)));
	}

	public static int getSharedPrefInt(Context context, String key, int defValue) {
		// Works like the long getter: a missing key with default 3 reads "3" and returns 3.
		return Integer.parseInt(getSharedPrefString(context, key, String.valueOf(defValue)));
	}

	public static File getImageFile(Context context, String fileName) {
		return new File(context.getFilesDir(), fileName);
	}

	public static byte[] imageByter(Context context, String url) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Reads the whole response into memory on the caller's thread.
		FileUtils.copy(new URL(url).openStream(), out);
		return out.toByteArray();
	}

	public static void saveBitmapToInternalStorage(Context context, Bitmap bitmap, String fileName) throws IOException {
		OutputStream out = new FileOutputStream(getImageFile(context, fileName));
		try {
			// PNG is lossless, so the quality of 100 does not change the output.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			// Runs even if compress throws, so the stream is closed but a partial file may remain.
			out.close();
		}
	}

	public static void toast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 打开商店页面, packageName 为 null 时是本应用
	 */
	public static void openAppStore(Activity activity, String packageName) {
		// null means this app's own store page, which rateApp relies on.
		if (packageName == null) {
			packageName = activity.getPackageName();
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (ActivityNotFoundException e) {
			// No app handles the market scheme, so the web store page is opened. If nothing
			// handles that either, this call throws to the caller.
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	public static void rateApp(Activity activity) {
		openAppStore(activity, null);
	}

	public static void showAndroidHome(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		// NEW_TASK lets the launcher come forward in its own task; the calling activity is not
		// finished here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
	}

	public static void exit(Activity activity) {
		showAndroidHome(activity);
	}

	public static void showStartInterstitial(Activity activity) {
		InterstitialAdManager.showDelayAd(activity);
	}

	public static void showExitDialog(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("Exit?")
				.setPositiveButton("OK", new ExitConfirmListener(activity))
				.setNegativeButton("Cancel", new CancelDialogListener()).show();
	}

	public static void showRatePopup(Activity activity, boolean showLaterButton, boolean showInterstitialAd,
			boolean showGrabosOnDoNotRate) {
		// Once rate_popup holds the string true, no dialog is shown. This method never sets that
		// flag.
		if ("true".equals(getSharedPrefString(activity, KEY_RATE_POPUP, null))) {
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Rate")
				.setMessage("Do you like this app? Please rate it!")
				.setPositiveButton("Rate", new RateConfirmListener(showLaterButton, activity))
				.setNegativeButton("No", new RateDialogListener(showInterstitialAd, activity, showGrabosOnDoNotRate));
		// The neutral Later button is added only on request, and its listener does nothing.
		if (showLaterButton) {
			builder.setNeutralButton("Later", new NoOpDialogListener());
		}
		builder.show();
	}

	public static void showFacebookSharePopup(Activity activity, String title, String message) {
		// The flag is keyed by title plus message, for example facebook_share_ShareTell friends.
		// Changing either text shows the popup again.
		if ("true".equals(getSharedPrefString(activity, KEY_FACEBOOK_SHARE + title + message, null))) {
			return;
		}
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton("Share", new FacebookShareListener(title, message, activity))
				.setNegativeButton("Cancel", new CancelDialogListener()).show();
	}

	/**
	 * 保存的交叉推广 {title, package}, 没有或已看过时为 null
	 */
	private static String[] getGrabos(Activity activity) {
		// A missing pref, bad JSON or a missing field throws into the empty catch, so each of
		// these cases ends in null.
		try {
			JSONObject json = new JSONObject(getSharedPrefString(activity, KEY_GRABOS_INTERSTITIAL, null));
			String title = json.getString("title");
			String grabosPackage = json.getString("package");
			// A promotion stays offered until grabos_seen_ plus its package holds true.
			if (!"true".equals(getSharedPrefString(activity, KEY_GRABOS_SEEN + grabosPackage, null))) {
				return new String[] { title, grabosPackage };
			}
		} catch (Exception e) {
		}
		return null;
	}

	public static void grabosShowInterstitial(Activity activity, boolean showCloseButton,
			boolean isLetangInterstitial, boolean isUnityExitInterstitial) {
		String[] grabos = getGrabos(activity);
		if (grabos == null) {
			return;
		}
		// Only the title is shown. OK goes to GrabosDialogClickListener with the seen key and the
		// package.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(grabos[0]).setPositiveButton("OK",
				new GrabosDialogClickListener(activity, KEY_GRABOS_SEEN + grabos[1], grabos[1], isLetangInterstitial));
		if (showCloseButton) {
			builder.setNegativeButton("Close",
					new ExitDialogListener(isLetangInterstitial, activity, isUnityExitInterstitial));
		}
		builder.show();
	}

	public static void grabosShowDirect(Activity activity, boolean isLetangInterstitial,
			boolean isUnityExitInterstitial) {
		String[] grabos = getGrabos(activity);
		if (grabos != null) {
			// Runs the OK handler with a null dialog and button 0, so the promotion opens without
			// asking. The listener has to accept a null dialog.
			new GrabosDialogClickListener(activity, KEY_GRABOS_SEEN + grabos[1], grabos[1], isLetangInterstitial)
					.onClick(null, 0);
		}
	}

	public static void airpushShowInterstitial(Activity activity, boolean isLetangInterstitial,
			boolean isUnityExitInterstitial) {
		// Each call makes a new Airpush client and names the ad kind as a string.
		new Airpush(activity).showAd("interstitial");
	}

	public static void airpushShowPopupAd(Activity activity, boolean isLetangInterstitial,
			boolean isUnityExitInterstitial) {
		new Airpush(activity).showAd("popup");
	}

	public static void airpushShowLandingPage(Activity activity, boolean isLetangInterstitial,
			boolean isUnityExitInterstitial) {
		new Airpush(activity).showAd("landing page");
	}

	public static void airpushShowRichmediaAd(Activity activity, boolean isLetangInterstitial,
			boolean isUnityExitInterstitial) {
		new Airpush(activity).showAd("rich media");
	}

	public static void airpushShowMoreApps(Activity activity, boolean isLetangInterstitial,
			boolean isUnityExitInterstitial) {
		new Airpush(activity).showAd("more apps");
	}
}
