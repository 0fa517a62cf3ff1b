/*
 * Wraps WallpaperEngine.draw in a Runnable so a redraw can be scheduled.
 */
package ads.gif;

class DrawRunnable implements Runnable {
	final WallpaperEngine engine;

	DrawRunnable(WallpaperEngine engine) {
		this.engine = engine;
		
	}

	@Override
	public void run() {
		engine.draw();
	}
}
