/*
 * Posted to the UI thread; it shows the interstitial only if it has finished loading, and
 * otherwise does nothing.
 */
package ads.gif;

class InterstitialShowRunnable implements Runnable {
	private final InterstitialAdManager adManager;

	InterstitialShowRunnable(InterstitialAdManager instance) {
		this.adManager = instance;
	}

	@Override
	public void run() {
		if (adManager.intersitialAd.isLoaded()) {
			adManager.intersitialAd.show();
		}
	}
}
