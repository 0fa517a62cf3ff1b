/*
 * Asks AdManager to show a popup ad on the given activity.
 */
package ads.gif;

import android.app.Activity;

final class AirpushPopupAction extends ActivityAction {

	@Override
	public void run(Activity activity) {
		AdManager.airpushShowPopupAd(activity, false, false);
	}

}
