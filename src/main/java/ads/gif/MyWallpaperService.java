/*
 * Creates a new WallpaperDrawEngine for every engine request and passes it this service, which
 * also holds a Handler and a SurfaceHolder field.
 */
package ads.gif;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * 动态壁纸服务
 */
public class MyWallpaperService extends WallpaperService {
	final Handler mHandler = new Handler();
	SurfaceHolder mHolder;

	@Override
	public Engine onCreateEngine() {
		return new WallpaperDrawEngine(this);
	}
}
