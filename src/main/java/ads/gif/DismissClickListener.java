package ads.gif;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final RatePromptDialog ratePromptDialog;

	DismissClickListener(RatePromptDialog ratePromptDialog) {
		this.ratePromptDialog = ratePromptDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
	}
}
