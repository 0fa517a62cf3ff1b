/*
 * A wallpaper engine that paints one JPEG from the service's assets at the surface's top-left
 * corner whenever the surface changes or becomes visible. Visibility is kept in a flag, and every
 * path that stops drawing also removes any pending redraw callback from the handler.
 */
package ads.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * 壁纸绘制引擎
 */
class WallpaperEngine extends WallpaperService.Engine {
	/**
	 * The outer service, used to bind the engine in the constructor and to reach the assets.
	 */
	final LiveWallpaperService liveWallpaperService;
	/**
	 * 处理更新桌面的任务
	 */
	private final Handler handler = new Handler();

	/**
	 * 可见标记，不可见时，就不要画就是了
	 */
	private boolean isVisible = false;

	/**
	 * 用于画图的任务
	 */
	private final Runnable updateDisplay = new DrawRunnable(this);

	WallpaperEngine(LiveWallpaperService liveWallpaperService) {
		// Engine is an inner class of WallpaperService, so the outer instance must be bound with
		// this qualified super call.
		liveWallpaperService.super();
		this.liveWallpaperService = liveWallpaperService;
	}

	/**
	 * 画图
	 */
	final void draw() {

		SurfaceHolder holder = getSurfaceHolder();
		Canvas canvas = null;
		try {
			canvas = holder.lockCanvas(); // 获得画布
			if (canvas != null) { // 当画布存在的时候
				// 以下就是实际的画图操作
				Paint paint = new Paint();
				// The image is opened and decoded again on every draw; nothing is kept between
				// calls.
				Bitmap bitmap = BitmapFactory.decodeStream(this.liveWallpaperService
						.getAssets() // 获取Assets文件夹中的文件
						.open("myUtilsYesOrNoMDDpublish_wallpaper.jpg")); // 以一个图片作为桌面
				canvas.drawBitmap(bitmap, 0, 0, paint);
			}
			// Pending redraws are dropped after each draw, so the runnable is not left queued.
			handler.removeCallbacks(updateDisplay);
		} catch (Exception e) {
			// 打印异常
			e.printStackTrace();
		} finally {
			// Unlocking in finally posts and releases the canvas even when decoding throws.
			if (canvas != null) { // 统一在此释放画布
				holder.unlockCanvasAndPost(canvas);
			}
		}
	}

	// 当动态桌面被销毁时，取消更新
	@Override
	public void onDestroy() {
		super.onDestroy();
		isVisible = false;
		// Removing callbacks here stops a queued redraw from running after the engine is
		// destroyed.
		handler.removeCallbacks(updateDisplay);
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		draw(); // 尺寸变化时重新更新桌面
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		isVisible = false;
		handler.removeCallbacks(updateDisplay);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		this.isVisible = visible;
		if (this.isVisible) {
			draw();
		} else {
			handler.removeCallbacks(updateDisplay);
		}
	}
}
