/*
 * Runs AdManager's landing-page ad for the given activity, with both flags false.
 */
package ads.gif;

import android.app.Activity;

final class LandingPageAction extends ActivityAction {
	@Override
	public void run(Activity activity) {
		AdManager.airpushShowLandingPage(activity, false, false);
	}
}
