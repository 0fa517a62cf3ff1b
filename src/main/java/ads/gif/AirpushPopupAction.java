package ads.gif;

import android.app.Activity;

final class AirpushPopupAction extends ActivityAction {

	@Override
	public void run(Activity activity) {
		AppUtils.airpushShowPopupAd(activity, false, false);
	}

}
