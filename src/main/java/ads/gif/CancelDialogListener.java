/*
 * Cancels the dialog on any button click, whatever the button id.
 */
package ads.gif;

import android.content.DialogInterface;

final class CancelDialogListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
	}
}
