/*
 * Countdown used by showAfterRandomDelay; ticks do nothing, and on finish it posts a delayed
 * interstitial runnable to the UI thread.
 */
package ads.gif;

import android.os.CountDownTimer;

class RandomDelayAdTimer extends CountDownTimer {
	private final InterstitialAdManager adManager;

	RandomDelayAdTimer(long millisInFuture, long countDownInterval,
			InterstitialAdManager instance) {
		super(millisInFuture, countDownInterval);
		this.adManager = instance;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		// This needs the static activity to have been set by InterstitialAdManager.init before the
		// timer ends.
		InterstitialAdManager.activity.runOnUiThread(new DelayedInterstitialRunnable(this, adManager));
	}
}
