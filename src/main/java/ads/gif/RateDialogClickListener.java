/*
 * Dialog button listener that opens rating for its stored activity through RateManager, whichever
 * button was pressed.
 */
package ads.gif;

import android.app.Activity;
import android.content.DialogInterface;

class RateDialogClickListener implements DialogInterface.OnClickListener {
	final RateDialogHelper rateDialogHelper;
	private final Activity activity;

	RateDialogClickListener(RateDialogHelper rateDialogHelper, Activity activity) {
		this.rateDialogHelper = rateDialogHelper;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		RateManager.doRateAtAcivity(activity);
	}
}
