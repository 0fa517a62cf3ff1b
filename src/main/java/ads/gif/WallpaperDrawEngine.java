/*
 * Live wallpaper engine that draws an asset bitmap onto the service's surface and, while visible,
 * redraws it every second through the service's handler and mRedraw. The holder is shared through
 * service.mHolder, which onCreate and onSurfaceChanged set before drawing, and hiding or
 * destroying the engine removes the pending redraw.
 */
package ads.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * 壁纸绘制引擎, 可见时定时重画
 */
class WallpaperDrawEngine extends WallpaperService.Engine {
	private static final long REDRAW_DELAY_MS = 1000;
	final MyWallpaperService service;
	private final Runnable mRedraw = new WallpaperRedrawRunnable(this);
	private boolean mVisible;
	private Bitmap mBitmap;

	WallpaperDrawEngine(MyWallpaperService service) {
		// Engine is an inner class of WallpaperService, so its constructor needs the enclosing
		// service instance.
		service.super();
		this.service = service;
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		service.mHolder = surfaceHolder;
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		service.mHolder = holder;
		drawWallpaper();
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		mVisible = visible;
		if (visible) {
			drawWallpaper();
		} else {
			service.mHandler.removeCallbacks(mRedraw);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mVisible = false;
		service.mHandler.removeCallbacks(mRedraw);
	}

	void drawWallpaper() {
		SurfaceHolder holder = service.mHolder;
		Canvas canvas = null;
		try {
			canvas = holder.lockCanvas();
			if (canvas != null) {
				// The asset is decoded once, on the first locked canvas, and reused for later
				// frames.
				if (mBitmap == null) {
					mBitmap = BitmapFactory.decodeStream(service.getAssets().open(
							"myUtilsYesOrNoMDDpublish_wallpaper.jpg"));
				}
				canvas.drawBitmap(mBitmap, 0, 0, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}
		// Removing before posting keeps at most one queued redraw, even if drawWallpaper runs
		// early.
		service.mHandler.removeCallbacks(mRedraw);
		if (mVisible) {
			service.mHandler.postDelayed(mRedraw, REDRAW_DELAY_MS);
		}
	}
}
