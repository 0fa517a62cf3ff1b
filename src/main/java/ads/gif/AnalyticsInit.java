/*
 * Sets the analytics SDK's debug logging from DebugFlags.DEBUG and logs which activity started
 * analytics.
 */
package ads.gif;

import android.app.Activity;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计初始化
 */
public class AnalyticsInit {
	public static void init(Activity activity) {
		MobclickAgent.setDebugMode(DebugFlags.DEBUG);
		Log.i("zglog", "analytics started for " + activity.getLocalClassName());
	}
}
