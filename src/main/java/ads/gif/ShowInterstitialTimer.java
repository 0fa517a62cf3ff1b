package ads.gif;

import android.os.CountDownTimer;

/**
 * 计时器<br>
 */
class ShowInterstitialTimer extends CountDownTimer {

	private final InterstitialAdManager utils;

	/**
	 * 计时器
	 * 
	 * @param millisInFuture
	 *            总时长
	 * @param countDownInterval
	 *            间隔
	 * @param utils
	 *            广告管理类
	 */
	ShowInterstitialTimer(long millisInFuture, long countDownInterval, InterstitialAdManager utils) {

		// Only onFinish acts. InterstitialAdManager.activity must be set by then, since showing is
		// posted to its UI thread.
		super(millisInFuture, countDownInterval);
		this.utils = utils;
	}

	// 结束
	@Override
	public void onFinish() {
		// 到时显示广告
		InterstitialAdManager.activity.runOnUiThread(new ShowInterstitialRunnable(this, utils));
	}

	// 进度
	@Override
	public void onTick(long millisUntilFinished) {
	}
}
