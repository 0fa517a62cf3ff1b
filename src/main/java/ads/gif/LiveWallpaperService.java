/*
 * Wallpaper service that hands the system a fresh WallpaperEngine on each onCreateEngine call.
 */
package ads.gif;

import android.service.wallpaper.WallpaperService;

public class LiveWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}

}
