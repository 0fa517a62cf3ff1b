package ads.gif;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * When run, shows a rate prompt built on RateManager.initActivity, which must already be set; OK
 * goes to RateDialogClickListener with the stored activity, and NO goes to DismissClickListener.
 */
class RateDialogHelper implements Runnable {
	private final Activity activity;

	RateDialogHelper(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(RateManager.initActivity);
		dialog.setMessage("Can you rate this game, thanks for help!");
		dialog.setTitle("Prompt");
		dialog.setPositiveButton("OK", new RateDialogClickListener(this, activity));
		dialog.setNegativeButton("NO", new DismissClickListener(this));
		dialog.create().show();
	}
}
