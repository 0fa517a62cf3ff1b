/*
 * Puts the app's default shared preferences into PrefsHelper at startup, so PrefsHelper calls made
 * before this onCreate would find them unset.
 */
package ads.gif;

import android.app.Application;
import android.preference.PreferenceManager;

public class AdApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		PrefsHelper.pre = PreferenceManager.getDefaultSharedPreferences(this);
	}
}
