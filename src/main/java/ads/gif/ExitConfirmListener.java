/*
 * On confirm, it first asks the activity to finish and then passes that same activity to
 * AdManager.exit.
 */
package ads.gif;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	final Activity activity;

	ExitConfirmListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.finish();
		AdManager.exit(activity);
	}
}
