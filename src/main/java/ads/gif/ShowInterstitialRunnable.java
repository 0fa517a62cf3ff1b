package ads.gif;

/**
 * When run, shows the interstitial held by the given InterstitialAdManager, but skips it if that
 * ad has not finished loading.
 */
class ShowInterstitialRunnable implements Runnable {
	final ShowInterstitialTimer timer;
	private final InterstitialAdManager utils;

	ShowInterstitialRunnable(ShowInterstitialTimer timer, InterstitialAdManager utils) {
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
