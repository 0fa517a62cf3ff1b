/*
 * Wraps FinishGifAd.setup for a background thread, printing any exception so it cannot escape the
 * thread.
 */
package ads.gif;

class SetupRunnable implements Runnable {
	private final FinishGifAd finishGifAd;

	SetupRunnable(FinishGifAd finishGifAd) {
		this.finishGifAd = finishGifAd;
	}

	@Override
	public void run() {
		try {
			finishGifAd.setup();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
