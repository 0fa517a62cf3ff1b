/* Stand-in for Google Mobile Ads' AdSize (an ad service that isn't rebuilt here): the banner size that an AdView needs before it loads. */
package com.google.android.gms.ads;

public final class AdSize {
	/**
	 * This has no width or height, unlike the real 320x50 banner.
	 */
	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
