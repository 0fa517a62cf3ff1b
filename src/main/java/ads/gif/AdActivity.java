/*
 * Shows the shared exit GIF ad, using FinishGifAd's orientation and HTML URL in a full-screen
 * StoreWebView.
 */
package ads.gif;

import android.app.Activity;
import android.os.Bundle;

/**
 * 退出时显示的GIF广告
 */
public class AdActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FinishGifAd ad = FinishGifAd.shared();
		setRequestedOrientation(ad.getOritentation());
		setContentView(new StoreWebView(this, ad.getUrlOfGifHtml()));
	}
}
