/* Stand-in for Google Mobile Ads' AdRequest (an ad service that isn't rebuilt here). */
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		/**
		 * The device id is dropped, unlike the real builder, which keeps it.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
