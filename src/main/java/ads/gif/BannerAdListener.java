/*
 * Logs the banner's ad unit ID, read from the static BannerAd view, each time a banner ad finishes
 * loading.
 */
package ads.gif;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class BannerAdListener extends AdListener {
	@Override
	public void onAdLoaded() {
		Log.i("zglog", BannerAd.adView.getAdUnitId() + ":\t banner loaded");
	}
}
