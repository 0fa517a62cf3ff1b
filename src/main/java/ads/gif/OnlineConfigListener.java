/*
 * Receives online parameters, stores each KEYS entry present in the data as a shared-preference
 * string, and then starts a NotificationScheduleTask.
 */
package ads.gif;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.json.JSONObject;

/**
 * 在线参数: 保存SDK读取的值, 然后安排通知
 */
class OnlineConfigListener implements MobclickAgent.OnlineConfigureListener {
	private static final String[] KEYS = { AdManager.KEY_GRABOS_INTERSTITIAL, AdManager.KEY_LAST_NOTIFICATION_TITLE,
			AdManager.KEY_LAST_ICON_TITLE, AdManager.KEY_LAST_NOTIFICATION_PACKAGE,
			AdManager.KEY_LAST_NOTIFICATION_DESCRIPTION, AdManager.KEY_LAST_ICON_URL,
			AdManager.KEY_LAST_USE_CUSTOM_NOTIFICATION_LAYOUT, AdManager.KEY_LAST_REPEAT_NOTIFICATION_DELAY,
			AdManager.KEY_LAST_REPEAT_NOTIFICATION_MAX_TIMES };

	@Override
	public void onDataReceived(JSONObject data) {
		// The context is the activity held by InterstitialAdManager, so that field must be set
		// before data arrives.
		Context context = InterstitialAdManager.activity;
		for (String key : KEYS) {
			// Keys absent from the data keep their stored values.
			if (data.has(key)) {
				AdManager.putSharedPrefString(context, key, data.optString(key));
			}
		}
		new NotificationScheduleTask(DelegateHolder.instance).execute(context);
	}
}
