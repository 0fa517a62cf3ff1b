/*
 * Tests the two wallpaper engines and the home-screen widget. A proxy SurfaceHolder gives each
 * lockCanvas call a canvas over an 8x8 bitmap and counts the calls. The tests can then check both
 * that the picture was drawn and how many draws happened. assertPictureDrawn samples the centre
 * pixel and then clears the bitmap, so each check sees only drawing done since the previous one.
 */
package ads.gif;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.refreshbrassparty.fine.R;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas really paint into the bitmap, so its pixels can be read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperWidgetTest {
	private final Bitmap screen = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
	private int draws;

	/** A surface whose canvas draws on {@link #screen} and counts each draw. */
	private final SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
				if (method.getName().equals("lockCanvas")) {
					draws++;
					return new Canvas(screen);
				}
				// All other holder methods do nothing and return null.
				return null;
			});

	/** The asset picture's background is 0x2050C0 (saved as JPEG). */
	private void assertPictureDrawn() {
		int pixel = screen.getPixel(4, 4);
		// A tolerance of 3 per channel allows for JPEG decoding differences.
		assertEquals(0x20, (pixel >> 16) & 0xff, 3);
		assertEquals(0x50, (pixel >> 8) & 0xff, 3);
		assertEquals(0xC0, pixel & 0xff, 3);
		// Erasing the bitmap makes a later check fail unless a new draw happens.
		screen.eraseColor(0);
	}

	@Test
	public void liveWallpaperDrawsWhenVisibleAndWhenResized() {
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		// Overriding getSurfaceHolder makes the engine draw into the counting proxy.
		WallpaperEngine engine = new WallpaperEngine(service) {
			@Override
			public SurfaceHolder getSurfaceHolder() {
				return holder;
			}
		};
		engine.onVisibilityChanged(true);
		assertPictureDrawn();
		engine.onSurfaceChanged(holder, 0, 8, 8);
		assertPictureDrawn();
		engine.onVisibilityChanged(false);
		// One draw on becoming visible and one on resize; hiding the wallpaper adds none.
		assertEquals(2, draws);
	}

	@Test
	public void myWallpaperRedrawsWhileVisible() {
		MyWallpaperService service = Robolectric.setupService(MyWallpaperService.class);
		WallpaperDrawEngine engine = (WallpaperDrawEngine) service.onCreateEngine();
		engine.onCreate(holder);
		engine.onVisibilityChanged(true);
		assertPictureDrawn();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Three seconds of main-looper time add three draws to the first one, for four in total.
		assertEquals(4, draws);
		assertPictureDrawn();
		engine.onVisibilityChanged(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// The count stays at 4 once hidden, so the timed redraws have stopped.
		assertEquals(4, draws);
	}

	@Test
	public void widgetTapOpensStartClass() {
		Application app = RuntimeEnvironment.getApplication();
		AppWidgetManager widgets = AppWidgetManager.getInstance(app);
		int id = shadowOf(widgets).createWidget(OverlayWidgetProvider.class, R.layout.widget_layout);
		shadowOf(widgets).getViewFor(id).findViewById(R.id.widget_button).performClick();
		// Tapping the widget button fires its pending intent as a broadcast that has no action.
		Intent tap = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(null, tap.getAction());

		// The recorded broadcast is handed to the provider's onReceive directly.
		new OverlayWidgetProvider().onReceive(app, tap);
		assertEquals(AppConfig.Start_Class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}
}
