/*
 * Launcher Activity that opens the app's start Activity for a result, then sets up analytics,
 * interstitial ads and the optional finish GIF ad. The online config is refreshed before the
 * interstitial manager reads its ad unit ID from it. When the start Activity returns, it either
 * shows the finish ad or closes itself. Its resume and pause events are passed to Umeng for
 * session tracking.
 */
package ads.gif;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.updateOnlineConfig(this);

		// It is launched with request code 0, so its return takes the else branch below, not the
		// 213 branch.
		startActivityForResult(new Intent(this, AppConfig.Start_Class), 0);
		AnalyticsInit.init(this);

		InterstitialAdManager.init(this);

		if (AdConfig.SHOW_START_UP_INTERSITIAL) {
			InterstitialAdManager.showDelayAd(this);
		}

		if (AdConfig.SHOW_FINISH_GIF_AD) {
			FinishGifAd.init(this);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Check which request we're responding to
		if (requestCode == 213) {
			finish();
		} else {
			// If the finish ad is disabled or not ready, the splash closes at once.
			if (AdConfig.SHOW_FINISH_GIF_AD && FinishGifAd.shared().isReady()) {
				FinishGifAd.show();
			} else {
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Umeng's session tracking pairs this onResume call with the onPause call below.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		Log.i("zglog", "on destroy MyActivity");
		super.onDestroy();
	}
}
