/*
 * Action that opens AdManager's more-apps screen with both flags false.
 */
package ads.gif;

import android.app.Activity;

final class MoreAppsAction extends ActivityAction {
	@Override
	public void run(Activity activity) {
		AdManager.airpushShowMoreApps(activity, false, false);
	}
}
