/* Stand-in for an internal interface of the old Google AdMob SDK: a handler of one ad WebView command. */
package com.google.ads;

import android.webkit.WebView;

import com.google.ads.internal.r;

import java.util.HashMap;

public interface bj {
	void a(r controller, HashMap<String, String> params, WebView webView);
}
