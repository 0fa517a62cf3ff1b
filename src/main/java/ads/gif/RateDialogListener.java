/*
 * On click, cancels the dialog and then, depending on two constructor flags, shows the start
 * interstitial, opens the app store, or both. The store target comes from a JSON string saved
 * under the grabos interstitial preference key.
 */
package ads.gif;

import android.app.Activity;
import android.content.DialogInterface;

import org.json.JSONObject;

final class RateDialogListener implements DialogInterface.OnClickListener {
	final boolean showInterstitialAd;
	final Activity activity;
	final boolean showGrabosOnDoNotRate;

	RateDialogListener(boolean showInterstitialAd, Activity activity, boolean showGrabosOnDoNotRate) {
		this.showInterstitialAd = showInterstitialAd;
		this.activity = activity;
		this.showGrabosOnDoNotRate = showGrabosOnDoNotRate;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		dialog.cancel();
		if (this.showInterstitialAd) {
			AdManager.showStartInterstitial(activity);
		}
		if (this.showGrabosOnDoNotRate) {

			String grabosInterstitialString =
					AdManager.getSharedPrefString(activity, AdManager.KEY_GRABOS_INTERSTITIAL, null);
			// Any parse failure, including a missing title or package key, lands in the catch and
			// opens the store with a null package.
			try {
				JSONObject jsonObj = new JSONObject(grabosInterstitialString);
				String grabosTitle = jsonObj.getString("title");
				String grabosPackage = jsonObj.getString("package");
				// An empty title or package also falls back to null; the package is passed on only
				// when both values are present and non-empty.
				if (grabosTitle == null || grabosPackage == null || grabosTitle.equals("") || grabosPackage.equals(""))
					AdManager.openAppStore(activity, null);
				else
					AdManager.openAppStore(activity, grabosPackage);
			} catch (Exception e) {
				AdManager.openAppStore(activity, null);
			}
		}
	}
}
