/*
 * Singleton wrapper around one AdMob interstitial. init must run first: it stores the Activity in
 * a static field, builds the ad with its unit ID and listener, and starts loading. show counts its
 * calls and shows the ad on every interval-th call. The timed variants start countdown timers that
 * show the ad when they finish. A Umeng online config can supply the ad unit ID.
 */
package ads.gif;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

public class InterstitialAdManager {
	InterstitialAd intersitialAd;
	private int i_ad_show_interval = AdConfig.INTERSITIAL_AD_SHOW_ITNERVAL;
	private int i_ad_show_countTimes = 0;

	public static InterstitialAdManager shared() {
		return UtilsProvider.instance;
	}

	static Activity activity;
	static boolean isInited = false;

	public static void showDelayAd(Activity activity) {

		new InterstitialAdHelper(activity).show();
	}

	public static void init(Activity _activity) {
		init(_activity, InterstitialAdManager.shared().getI_ad_show_interval());
	}

	public static void init(Activity _activity, int _i_ad_show_interval) {
		MobclickAgent.setOnlineConfigureListener(new OnlineConfigListener());

		// The config listener above is set on every call, but the ad is built only once. Later
		// calls keep the first Activity and ignore a new interval.
		if (isInited) {
			return;
		} else {
			activity = _activity;
			InterstitialAdManager utils = InterstitialAdManager.shared();
			utils.intersitialAd = new InterstitialAd(activity);

			// An ad unit id from the online config overrides the built-in one
			String id = AdConfig.ADMOB_ID_INTERSITIAL;
			String onLineID = MobclickAgent.getConfigParams(activity, "admob_id_intersitial");
			if (!"".equals(onLineID)) {
				id = onLineID;
			}
			utils.intersitialAd.setAdUnitId(id);

			utils.intersitialAd.setAdListener(new InterstitialAdLoadListener(utils));

			utils.setI_ad_show_interval(_i_ad_show_interval);
			utils.loadRequest();
			isInited = true;
		}
	}

	final void loadRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		for (int i = 0; i < AdConfig.TEST_DEVICES.length; i++) {
			builder.addTestDevice(AdConfig.TEST_DEVICES[i]);
		}
		AdRequest adRequest = builder.build();
		intersitialAd.loadAd(adRequest);
	}

	public static void show() {
		InterstitialAdManager utils = InterstitialAdManager.shared();
		utils.setI_ad_show_countTimes(utils.getI_ad_show_countTimes() + 1);

		// For example, with an interval of 3, calls 1 and 2 show nothing and call 3 shows the ad.
		// The interval must be non-zero, or the modulo throws ArithmeticException. The activity
		// field must already be set by init.
		if ((utils.getI_ad_show_countTimes() % utils.getI_ad_show_interval()) == 0) {
			activity.runOnUiThread(new InterstitialShowRunnable(utils));
		}

	}

	public static void showAfterDelay(final int delay /* 单位:秒 */) {
		InterstitialAdManager utils = InterstitialAdManager.shared();
		// The delay is in seconds, so 5 becomes 5000 ms. Equal duration and tick interval give a
		// single countdown that ends after the delay.
		new ShowInterstitialTimer(delay * 1000, delay * 1000, utils).start();
	}

	public static void showAfterRandomDelay(final int delay /* 单位:秒 */) {
		InterstitialAdManager utils = InterstitialAdManager.shared();
		// Math.random lies in [0, 1), so a delay of 10 gives a wait somewhere from 0 up to just
		// under 10000 ms.
		int ms = (int) (Math.random() * delay * 1000.0);
		new RandomDelayAdTimer(ms, ms, utils).start();
	}

	// getter and setter

	public int getI_ad_show_interval() {
		return i_ad_show_interval;
	}

	public void setI_ad_show_interval(int i_ad_show_interval) {
		this.i_ad_show_interval = i_ad_show_interval;
	}

	public int getI_ad_show_countTimes() {
		return i_ad_show_countTimes;
	}

	public void setI_ad_show_countTimes(int i_ad_show_countTimes) {
		this.i_ad_show_countTimes = i_ad_show_countTimes;
	}

}
