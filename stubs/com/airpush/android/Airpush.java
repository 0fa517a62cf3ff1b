/* Stand-in for the Airpush ad network's SDK (an ad service that isn't rebuilt here): it logs each ad it is asked to show. */
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {
	private final Context context;

	public Airpush(Context context) {
		this.context = context;
	}

	public void showAd(String adType) {
		Log.i("Airpush", adType + " ad for " + context.getPackageName());
	}
}
