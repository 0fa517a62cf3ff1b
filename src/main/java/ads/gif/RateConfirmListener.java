package ads.gif;

import android.app.Activity;
import android.content.DialogInterface;

final class RateConfirmListener implements android.content.DialogInterface.OnClickListener {
	final boolean showLaterButton;
	final Activity activity;

	RateConfirmListener(boolean showLaterButton2, Activity activity2) {
		this.showLaterButton = showLaterButton2;
		this.activity = activity2;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		if (showLaterButton) {
			AdManager.putSharedPrefString(activity, AdManager.KEY_RATE_POPUP, "true");
		}
		AdManager.rateApp(activity);
	}
}
