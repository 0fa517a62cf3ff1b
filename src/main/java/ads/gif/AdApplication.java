package ads.gif;

import android.app.Application;

public class AdApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();

		String PARSE_APPID = AdManager.PARSE_APPID;
		String PARSE_CLIENTKEY = AdManager.PARSE_CLIENTKEY;
	}
}
