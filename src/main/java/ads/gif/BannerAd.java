/*
 * Creates a fresh AdMob banner view on each call, adds it to the given container, then starts
 * loading it. The static adView keeps only the latest banner, which tests inspect.
 */
package ads.gif;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * 横幅广告
 */
public class BannerAd {
	static AdView adView;

	public static void show(Activity activity, ViewGroup container) {
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AdConfig.ADMOB_ID_BANNER);
		adView.setAdListener(new BannerAdListener());
		container.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}
}
