/*
 * Dialog button listener that closes the dialog whatever button was pressed. The RateDialogHelper
 * it receives is kept but not read.
 */
package ads.gif;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final RateDialogHelper ratePromptDialog;

	DismissClickListener(RateDialogHelper ratePromptDialog) {
		this.ratePromptDialog = ratePromptDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
	}
}
