/*
 * Tests the GIF ad shown when the main screen ends, against a local HTTP server on a free loopback
 * port for each test. The server answers /config.json with the current config field and anything
 * under /gif/ with fixed bytes, counting both kinds of request. AD_CONFIG_URL is pointed at the
 * server before each test and restored after. await polls a condition up to 100 times, 100 ms
 * apart (about 10 s), then asserts it.
 */
package ads.gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class FinishGifAdTest {
	/**
	 * Only checked for being copied unchanged to disk.
	 */
	private static final byte[] GIF = "GIF89a-test".getBytes(StandardCharsets.US_ASCII);
	private final String defaultUrl = AdConfig.AD_CONFIG_URL;
	private final AtomicInteger configRequests = new AtomicInteger();
	private final AtomicInteger gifRequests = new AtomicInteger();
	private HttpServer server;
	/**
	 * Written by the test thread and read by server threads, so it is volatile.
	 */
	private volatile String config;

	@Before
	public void startServer() throws IOException {
		// Port 0 lets the system pick a free port, and backlog 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/config.json", exchange -> {
			configRequests.incrementAndGet();
			reply(exchange, config.getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/gif/", exchange -> {
			gifRequests.incrementAndGet();
			reply(exchange, GIF);
		});
		server.start();
		AdConfig.AD_CONFIG_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stopServer() {
		server.stop(0);
		AdConfig.AD_CONFIG_URL = defaultUrl;
	}

	private static void reply(HttpExchange exchange, byte[] body) throws IOException {
		// Sends a fixed Content-Length equal to the body size, then closes the exchange.
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void gifAdOpensWhenMainScreenEnds() throws Exception {
		config = "{\"pm\": \"com.other.game\"}";
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		await(() -> FinishGifAd.shared().isReady());
		// The GIF is saved as <pm>.gif, next to a <pm>.html page that references it.
		assertArrayEquals(GIF, Files.readAllBytes(new File(splash.getFilesDir(), "com.other.game.gif").toPath()));
		String html = new String(Files.readAllBytes(new File(splash.getFilesDir(), "com.other.game.html").toPath()));
		assertTrue(html, html.contains("src=\"com.other.game.gif\""));

		ShadowActivity shadowSplash = shadowOf(splash);
		// Returning RESULT_OK from the main screen makes the splash start AdActivity for a result,
		// with request code 213.
		shadowSplash.receiveResult(shadowSplash.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		IntentForResult adStart = shadowSplash.getNextStartedActivityForResult();
		assertEquals(213, adStart.requestCode);
		AdActivity ad = Robolectric.buildActivity(AdActivity.class, adStart.intent).setup().get();
		assertEquals(splash.getRequestedOrientation(), ad.getRequestedOrientation());
		// The page is the content root's first child and has loaded the HTML page's URL.
		StoreWebView page = (StoreWebView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(FinishGifAd.shared().getUrlOfGifHtml(), shadowOf(page).getLastLoadedUrl());

		RatingTest.onlyBrowserAnswers(RatingTest.WEB_STORE + "com.other.game");
		// A touch on the page opens the web store page for the promoted package.
		page.onTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(RatingTest.WEB_STORE + "com.other.game", shadowSplash.getNextStartedActivity().getDataString());

		ad.finish();
		// Once the ad returns RESULT_CANCELED, the splash finishes.
		shadowSplash.receiveResult(adStart.intent, Activity.RESULT_CANCELED, null);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void noAdForBadOwnOrMissingConfigAndNoSecondDownload() throws Exception {
		// An invalid package name and this app's own package both give no ad and no page.
		for (String pm : new String[] { "not a package", "com.refreshbrassparty.fine" }) {
			config = "{\"pm\": \"" + pm + "\"}";
			int before = configRequests.get();
			SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			await(() -> configRequests.get() > before);
			// An extra real-time wait, so any late work after the config request would show up.
			Thread.sleep(200);
			assertFalse(FinishGifAd.shared().isReady());
			assertFalse(new File(splash.getFilesDir(), pm + ".html").exists());
			Intent main = shadowOf(splash).getNextStartedActivityForResult().intent;
			shadowOf(splash).receiveResult(main, Activity.RESULT_OK, null);
			// With no ad, the splash finishes as soon as the main screen returns.
			assertTrue(splash.isFinishing());
		}

		config = "{\"pm\": \"com.other.game\"}";
		// Built without setup only to reach the files directory and place the GIF there first.
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
		Files.write(new File(splash.getFilesDir(), "com.other.game.gif").toPath(), GIF);
		Robolectric.buildActivity(SplashActivity.class).setup();
		await(() -> FinishGifAd.shared().isReady());
		// A GIF already on disk is reused, so no GIF request is made.
		assertEquals(0, gifRequests.get());

		// With the server down the config fetch fails: there is no ad, and the splash keeps
		// running.
		server.stop(0);
		splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Thread.sleep(500);
		assertFalse(FinishGifAd.shared().isReady());
		assertFalse(splash.isFinishing());
	}
}
