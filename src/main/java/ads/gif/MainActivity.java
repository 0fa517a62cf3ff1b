/*
 * Main screen that wires the keyboard-select and more-apps buttons, shows a banner ad in the main
 * layout and initialises RateManager before asking it for the rate dialog. Pressing back shows a
 * rate dialog instead of closing the activity.
 */
package ads.gif;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.refreshbrassparty.fine.R;

/**
 * 主界面
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		findViewById(R.id.select_keyboard).setOnClickListener(new SelectDefaultKeyboardListener(this));
		findViewById(R.id.more_apps).setOnClickListener(new MoreAppsButtonListener(this));
		BannerAd.show(this, (ViewGroup) findViewById(R.id.main_layout));

		RateManager.init(this);
		RateManager.showRateDialog();
	}

	@Override
	public void onBackPressed() {
		RateDialog.show(this);
	}
}
