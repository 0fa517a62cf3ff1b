/*
 * A WebView that, when given a path, loads it fitted to its width over a transparent background,
 * and calls FinishGifAd.gotoStore on touch.
 */
package ads.gif;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 商店
 */
public class StoreWebView extends WebView {

	/**
	 * 商店
	 * 
	 * @param context
	 *            上下文
	 */
	public StoreWebView(Context context) {
		super(context);
	}

	/**
	 * 商店
	 * 
	 * @param context
	 *            上下文
	 * @param path
	 *            商店地址
	 */
	public StoreWebView(Context context, String path) {
		super(context);
		loadUrl(path);
		WebSettings webSettings = this.getSettings();
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		// Colour 0 is fully transparent, so whatever lies behind the view shows through.
		setBackgroundColor(0);
	}

	/**
	 * 当检测到当前窗体触摸时重写,打开商店
	 */
	@Override
	public boolean onTouchEvent(MotionEvent e) {

		FinishGifAd.gotoStore();

		// Returning false marks the touch as unhandled, so the rest of that gesture is not
		// delivered here.
		return false;
	}
}
