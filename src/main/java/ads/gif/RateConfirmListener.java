/*
 * Rate button listener that optionally marks the rate popup as answered and then sends the user to
 * rate the app.
 */
package ads.gif;

import android.app.Activity;
import android.content.DialogInterface;

final class RateConfirmListener implements DialogInterface.OnClickListener {
	final boolean showLaterButton;
	final Activity activity;

	RateConfirmListener(boolean showLaterButton, Activity activity) {
		this.showLaterButton = showLaterButton;
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		// The popup flag is stored only when the dialog offered a later button.
		if (showLaterButton) {
			AdManager.putSharedPrefString(activity, AdManager.KEY_RATE_POPUP, "true");
		}
		AdManager.rateApp(activity);
	}
}
