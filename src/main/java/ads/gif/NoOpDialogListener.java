/*
 * Does nothing on click, so the button only closes the dialog.
 */
package ads.gif;

import android.content.DialogInterface;

final class NoOpDialogListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {

	}
}
