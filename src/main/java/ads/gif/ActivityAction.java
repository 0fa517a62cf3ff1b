/*
 * Abstract callback that runs one action against the Activity passed to run.
 */
package ads.gif;

import android.app.Activity;

public abstract class ActivityAction {
	public abstract void run(Activity activity);
}
