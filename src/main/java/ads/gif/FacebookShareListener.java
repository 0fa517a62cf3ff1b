/*
 * Dialog button listener that records a share as done and then opens a text share of the app's
 * store page aimed at the Facebook app.
 */
package ads.gif;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class FacebookShareListener implements DialogInterface.OnClickListener {
	final String title;
	final String message;
	final Activity activity;

	FacebookShareListener(String title, String message, Activity act) {
		this.title = title;
		this.message = message;
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		// The flag key joins the prefix, title and message, so each distinct title and message
		// pair is tracked on its own; it is written before the launch, so it is saved even if the
		// launch fails.
		String key = AdManager.KEY_FACEBOOK_SHARE + title + message;
		AdManager.putSharedPrefString(activity, key, "true");
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Funnest game ever!");
		sharingIntent.putExtra(Intent.EXTRA_TEXT,
				"http://play.google.com/store/apps/details?id=" + activity.getPackageName());
		// Limiting the intent to this package means it resolves only when that app is installed;
		// otherwise startActivity throws ActivityNotFoundException.
		sharingIntent.setPackage("com.facebook.katana");
		AdManager.toast(activity, "Press \"Share\"");
		activity.startActivity(sharingIntent);
	}
}
