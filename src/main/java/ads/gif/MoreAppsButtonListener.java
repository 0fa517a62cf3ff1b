package ads.gif;

import android.view.View;

/**
 * On each click, creates a new MoreAppsAction and runs it against the main activity given at
 * construction.
 */
class MoreAppsButtonListener implements View.OnClickListener {
	final MainActivity mainActivity;

	MoreAppsButtonListener(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		new MoreAppsAction().run(mainActivity);
	}
}
