/*
 * Shows a titled dialog with two list items, rate and quit, whose taps are handled by
 * RateQuitListener.
 */
package ads.gif;

import android.app.Activity;
import android.app.AlertDialog;

public class RateDialog {
	private final static int titleId = AppConfig.titleId;
	private final static int itemRateId = AppConfig.itemRateId;
	private final static int itemQuitId = AppConfig.itemQuitId;

	public static void show(Activity activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(titleId);

		// The item order must match RateQuitListener's indices: 0 rates and 1 quits.
		String[] items = new String[2];
		items[0] = activity.getResources().getString(itemRateId);
		items[1] = activity.getResources().getString(itemQuitId);

		builder.setItems(items, new RateQuitListener(activity));

		AlertDialog alert = builder.create();

		alert.show();
	}
}
