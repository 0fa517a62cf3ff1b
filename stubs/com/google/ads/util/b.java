/* Stand-in for the old Google AdMob SDK's internal log helper. */
package com.google.ads.util;

import android.util.Log;

public final class b {
	public static void b(String message) {
		Log.i("Ads", message);
	}

	public static void d(String message, Throwable throwable) {
		Log.w("Ads", message, throwable);
	}
}
