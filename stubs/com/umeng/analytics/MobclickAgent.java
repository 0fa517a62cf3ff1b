/*
 * Stand-in for Umeng's analytics SDK (MobclickAgent) and its online parameters, whose server can't be had.
 * The online parameters are kept in the local SharedPreferences file PREFS_NAME, so that a run can set them.
 */
package com.umeng.analytics;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.Map;

public class MobclickAgent {
	public static final String PREFS_NAME = "umeng_online_config";

	public interface OnlineConfigureListener {
		void onDataReceived(JSONObject data);
	}

	private static OnlineConfigureListener listener;
	private static boolean debugMode;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}

	public static String getConfigParams(Context context, String key) {
		return context.getSharedPreferences(PREFS_NAME, 0).getString(key, "");
	}

	public static void setOnlineConfigureListener(OnlineConfigureListener onlineConfigureListener) {
		listener = onlineConfigureListener;
	}

	/** Like the real service, answers later: the parameters reach the listener from the main looper. */
	public static void updateOnlineConfig(Context context) {
		final Map<String, ?> params = context.getSharedPreferences(PREFS_NAME, 0).getAll();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onDataReceived(new JSONObject(params));
				}
			}
		});
	}

	public static void onResume(Context context) {
		if (debugMode) {
			Log.d("MobclickAgent", "session start: " + context.getClass().getName());
		}
	}

	public static void onPause(Context context) {
		if (debugMode) {
			Log.d("MobclickAgent", "session end: " + context.getClass().getName());
		}
	}
}
