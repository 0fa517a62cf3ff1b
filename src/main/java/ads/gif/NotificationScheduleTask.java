/*
 * Runs in the background to re-arm a repeating notification alarm from the last notification
 * settings saved in shared preferences. It reads the stored title, icon title, target,
 * description, icon URL and layout flag, refreshes a cached icon file, stops any current repeating
 * notification, and schedules a broadcast to AdManager that repeats at the stored delay. Every
 * exception is swallowed, and both exits return an empty string.
 */
package ads.gif;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.File;

class NotificationScheduleTask extends AsyncTask<Context, Void, String> {
	final AdManager adManager;

	NotificationScheduleTask(AdManager adManager) {
		super();
		this.adManager = adManager;
	}

	@Override
	protected String
	doInBackground(Context... params) {

		try {
			Context context = params[0];
			String title = AdManager.getSharedPrefString(context, AdManager.KEY_LAST_NOTIFICATION_TITLE, null);
			String iconTitle = AdManager.getSharedPrefString(context, AdManager.KEY_LAST_ICON_TITLE, null);
			String notificationPackage =
					AdManager.getSharedPrefString(context, AdManager.KEY_LAST_NOTIFICATION_PACKAGE, null);
			String notificationDescription =
					AdManager.getSharedPrefString(context, AdManager.KEY_LAST_NOTIFICATION_DESCRIPTION, null);
			String iconUrl = AdManager.getSharedPrefString(context, AdManager.KEY_LAST_ICON_URL, "");
			String useCustomNotificationLayout =
					AdManager.getSharedPrefString(context, AdManager.KEY_LAST_USE_CUSTOM_NOTIFICATION_LAYOUT, "");
			// The stored delay is in minutes and is turned into milliseconds below; for example, a
			// stored 30 becomes 1,800,000 ms.
			long repeatNotificationDelay =
			AdManager.getSharedPrefLong(context, AdManager.KEY_LAST_REPEAT_NOTIFICATION_DELAY, AdManager
					.getDefaultRepeatNotificationDelay());
			AdManager.getSharedPrefInt(context, AdManager.KEY_LAST_REPEAT_NOTIFICATION_MAX_TIMES,
					AdManager.getDefaultRepeatNotificationMaxTimes());

			// If any of the four text values was never saved, nothing is scheduled.
			if (title == null || iconTitle == null || notificationPackage == null || notificationDescription == null) {
				return "";
			}

			String notificationUrl;

			if (notificationPackage.startsWith("http:") || notificationPackage.startsWith("https:")) {
				notificationUrl = notificationPackage;
			} else {
				notificationUrl = "market://details?id=" + notificationPackage;
			}
			if (title != null && iconTitle != null && notificationPackage != null && notificationDescription != null) {
				String pkgName = context.getPackageName();
				// No alarm is set when the stored package equals this app's own package name.
				if (pkgName == null || !pkgName.equals(notificationPackage)) {

					// The icon file is named after this app's package with dots replaced by
					// underscores, so a.b.c gives a_b_c.png.
					String bitmapFileName = pkgName.replace(".", "_") + ".png";
					File bitmapFile = AdManager.getImageFile(context, bitmapFileName);

					// The old cached icon is deleted before any download, so a failed download
					// leaves no stale icon behind.
					if (bitmapFile != null && bitmapFile.exists())
						bitmapFile.delete();

					// The icon is fetched only when at least one title is non-empty and the URL
					// starts with http; download or decode failures are ignored and scheduling
					// still goes on.
					if ((!title.equals("") || !iconTitle.equals("")) && iconUrl != null) {
						try {
							if (!iconUrl.equals("")) {
								if (iconUrl.startsWith("http")) {
									byte[] b = AdManager.imageByter(context, iconUrl);
									if (b != null) {
										Bitmap bm = BitmapFactory.decodeByteArray(b, 0, b.length);
										if (bm != null) {
											AdManager.saveBitmapToInternalStorage(context, bm, bitmapFileName);
										}
									}
								}
							}
						} catch (Exception e) {
						}
					}

					// Any existing repeating notification is stopped before the new one is armed.
					AdManager.stopCurrentRepeatingNotification(context, false);
					Intent intent = new Intent(context, AdManager.class);
					intent.setAction(context.getPackageName() + AdManager.INTENT_ACTION_NOTIFY_NOTIFICATION);
					intent.putExtra("notification_title", title);
					intent.putExtra("notification_description", notificationDescription);
					intent.putExtra("notification_url", notificationUrl);
					intent.putExtra("use_custom_notification_layout", useCustomNotificationLayout);
					intent.putExtra("icon_url", iconUrl);
					// The same request code and action identify this PendingIntent, so the cancel
					// call below removes an alarm set by an earlier run.
					PendingIntent pendingNotificationIntent =
							PendingIntent.getBroadcast(context, AdManager.NOTIFY_NOTIFICATION_REQUEST_CODE, intent, 0);

					AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

					am.cancel(pendingNotificationIntent);
					long repeatingTimeMs = repeatNotificationDelay * 60 * 1000;
					// RTC does not wake the device; the first broadcast fires two seconds from now
					// and then repeats every repeatingTimeMs.
					am.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + 2 * 1000,
							repeatingTimeMs, pendingNotificationIntent);
				}
			}
		} catch (Exception e) {

		}

		return "";
	}

	protected void onPostExecute() {

	}
}
