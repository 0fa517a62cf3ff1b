/*
 * Handles taps on RateDialog's two items: index 0 rates the app and index 1 finishes the Activity.
 */
package ads.gif;

import android.app.Activity;
import android.content.DialogInterface;

class RateQuitListener implements DialogInterface.OnClickListener {
	private final Activity activity;

	RateQuitListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int item) {
		switch (item) {
		case 0:
			// init comes first because doRate takes its Activity from RateManager's static field.
			RateManager.init(activity);
			RateManager.doRate();
			break;
		case 1:
			activity.finish();
			dialog.cancel();
			break;
		default:
			break;
		}
	}
}
