/*
 * Builds an interstitial ad whose unit ID comes from AdConfig unless the online Umeng config
 * returns a different value, and attaches a DelayedInterstitialListener that receives this helper.
 * Calling show only sends a load request tagged with AdConfig's test devices; it displays nothing
 * itself.
 */
package ads.gif;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

public class InterstitialAdHelper {
	InterstitialAd intersitialAd;
	/**
	 * Starts false; this class only stores it through its getter and setter and does not act on
	 * it.
	 */
	boolean invaliable;

	public InterstitialAdHelper(Activity activity) {
		super();

		intersitialAd = new InterstitialAd(activity);
		invaliable = false;

		String id = AdConfig.ADMOB_ID_INTERSITIAL;

		String online_id = MobclickAgent.getConfigParams(activity, "admob_id_intersitial");
		// An empty string from the config keeps AdConfig's ID; any other returned value replaces
		// it.
		if (!"".equals(online_id)) {
			id = online_id;
		}

		intersitialAd.setAdUnitId(id);
		DelayedInterstitialListener listener = new DelayedInterstitialListener(this);
		intersitialAd.setAdListener(listener);
	}

	private void loadRequest() {
		AdRequest.Builder builder = new AdRequest.Builder();
		// Each listed test device is registered on the request, so those devices receive test ads.
		for (int i = 0; i < AdConfig.TEST_DEVICES.length; i++) {
			builder.addTestDevice(AdConfig.TEST_DEVICES[i]);
		}
		AdRequest adRequest = builder.build();
		intersitialAd.loadAd(adRequest);
	}

	public void show() {

		loadRequest();
	}

	public boolean isInvaliable() {
		return invaliable;
	}

	public void setInvaliable(boolean invaliable) {
		this.invaliable = invaliable;
	}

}
