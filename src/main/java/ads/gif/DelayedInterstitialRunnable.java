/*
 * When run, shows the interstitial held by the given InterstitialAdManager, and only if that ad
 * has finished loading; otherwise it does nothing.
 */
package ads.gif;

class DelayedInterstitialRunnable implements Runnable {
	final RandomDelayAdTimer timer;
	private final InterstitialAdManager utils;

	DelayedInterstitialRunnable(RandomDelayAdTimer timer, InterstitialAdManager utils) {
		this.timer = timer;
		this.utils = utils;
	}

	@Override
	public void run() {
		if (utils.intersitialAd.isLoaded()) {
			utils.intersitialAd.show();
		}
	}
}
