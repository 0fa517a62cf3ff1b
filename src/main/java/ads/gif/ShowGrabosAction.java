/*
 * Action that calls AdManager.grabosShowDirect with both flags false.
 */
package ads.gif;

import android.app.Activity;

final class ShowGrabosAction extends ActivityAction {
	@Override
	public void run(Activity activity) {
		AdManager.grabosShowDirect(activity, false, false);
	}
}
