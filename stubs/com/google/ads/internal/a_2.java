/* Stand-in for the old Google AdMob SDK's internal ad WebView. */
package com.google.ads.internal;

import android.content.Context;
import android.webkit.WebView;

public class a_2 extends WebView {
	public a_2(Context context) {
		super(context);
	}
}
