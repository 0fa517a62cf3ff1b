/*
 * Tracks rating prompts in private shared preferences. A call counter decides when the prompt
 * appears, and a has-rated flag stops it for good. init must store an Activity first, because the
 * no-argument methods use it and showRateDialogAtActivity reads preferences through it.
 * doRateAtAcivity sets the flag and opens the store page.
 */
package ads.gif;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateManager {
	static Activity initActivity;
	private static final String keyPreferenceName = "lalalaldfjqadfjw";
	private static final String keyHasRate = "keyHasRate";
	private static final String keyRateTimes = "keyRateTimes";
	private static final int kTimesForShow = AdConfig.RATE_SHOW_INTERVAL;

	public static RateManager getInstance() {
		return RateManagerHolder.instance;
	}

	public static void init(Activity activity) {
		initActivity = activity;
	}

	public static void showRateDialog() {
		showRateDialogAtActivity(initActivity);
	}

	public static void showRateDialogAtOnce(Activity activity) {
	}

	public static void showRateDialogAtActivity(Activity activity) {
		SharedPreferences sharedPreferences = initActivity.getSharedPreferences(keyPreferenceName, Context.MODE_PRIVATE);
		// Once the user has rated, it returns before the counter changes.
		if (sharedPreferences.getBoolean(keyHasRate, false)) {
			return;
		}
		// The count survives restarts because commit writes it synchronously before the check
		// below.
		int times = 1 + sharedPreferences.getInt(keyRateTimes, 0);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt(keyRateTimes, times);
		editor.commit();
		// Shows on each multiple of the interval; with an interval of 5, the 5th, 10th and 15th
		// calls show the dialog.
		if (times % kTimesForShow == 0) {
			activity.runOnUiThread(new RateDialogHelper(activity));
		}
	}

	public static void doRate() {
		doRateAtAcivity(initActivity);
	}

	public static void doRateAtAcivity(Activity activity) {
		SharedPreferences sharedPreferences = activity.getSharedPreferences(keyPreferenceName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The flag is set before the launch, so the prompt stops even if no store app opens.
		editor.putBoolean(keyHasRate, true);
		editor.commit();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
				+ activity.getPackageName()));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://play.google.com/store/apps/details?id=" + initActivity.getPackageName())));
		}
	}
}
