package ads.gif;

/**
 * Each time it runs, calls drawWallpaper on the engine it was built with, so it can be posted to a
 * Handler.
 */
class WallpaperRedrawRunnable implements Runnable {
	final WallpaperDrawEngine wallpaperDrawEngine;

	WallpaperRedrawRunnable(WallpaperDrawEngine wallpaperDrawEngine) {
		this.wallpaperDrawEngine = wallpaperDrawEngine;
	}

	@Override
	public void run() {
		wallpaperDrawEngine.drawWallpaper();
	}
}
