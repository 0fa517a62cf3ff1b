/*
 * Dismisses the dialog, then either finishes the activity or sends the user to the Android home
 * screen, picked by two flags fixed at construction.
 */
package ads.gif;

import android.app.Activity;
import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
	final boolean isLetangInterstitial;
	final Activity activity;
	final boolean isUnityExitInterstitial;

	ExitDialogListener(boolean isLetangInterstitial, Activity activity, boolean isUnityExitInterstitial) {
		this.isLetangInterstitial = isLetangInterstitial;
		this.activity = activity;
		this.isUnityExitInterstitial = isUnityExitInterstitial;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The first flag wins: when both are true only finish runs, and when both are false the
		// dialog just closes.
		if (this.isLetangInterstitial) {
			activity.finish();
		} else if (this.isUnityExitInterstitial) {
			AdManager.showAndroidHome(activity);
		}
	}
}
