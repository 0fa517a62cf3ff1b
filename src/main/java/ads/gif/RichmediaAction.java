package ads.gif;

import android.app.Activity;

/**
 * Runs AdManager's rich-media ad for the given activity, with both flags false.
 */
final class RichmediaAction extends ActivityAction {
	@Override
	public void run(Activity activity) {
		AdManager.airpushShowRichmediaAd(activity, false, false);
	}
}
