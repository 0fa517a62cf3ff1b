/*
 * Calls j's a with a recording r and a parameter map, then compares the recorded overlay calls and
 * the Ads log with expected text. calls collects one line per controller call, in order. params
 * builds the map from alternating key and value strings.
 */
package com.google.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.google.ads.internal.a_2;
import com.google.ads.internal.r;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OverlayActivationTest {
	private final List<String> calls = new ArrayList<String>();

	/**
	 * Both r methods are overridden to record strings, because r's own methods log under the Ads
	 * tag and would mix with the messages checked below.
	 */
	private final r controller = new r() {
		@Override
		public void a(boolean activate, int x, int y, int width, int height) {
			calls.add((activate ? "activate " : "deactivate ") + x + "," + y + " " + width + "x" + height);
		}

		@Override
		public void a(int x, int y, int width, int height) {
			calls.add("move " + x + "," + y + " " + width + "x" + height);
		}
	};

	/**
	 * Pairs must come as key then value; an odd count makes the last key read past the array end.
	 */
	private static HashMap<String, String> params(String... pairs) {
		HashMap<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < pairs.length; i += 2) {
			params.put(pairs[i], pairs[i + 1]);
		}
		return params;
	}

	@Test
	public void overlayIsActivatedDeactivatedOrMovedAndBadCallsAreLogged() {
		WebView overlay = new a_2(RuntimeEnvironment.getApplication());
		new j().a(controller, params("a", "1", "w", "320", "h", "50", "x", "10", "y", "20"), overlay);
		new j().a(controller, params("a", "0", "w", "320"), overlay);
		new j().a(controller, params("x", "5", "y", "6"), overlay);
		// A height of "tall" is not a number.
		new j().a(controller, params("a", "1", "h", "tall"), overlay);
		// A plain WebView is used here instead of an a_2.
		new j().a(controller, params("a", "1"), new WebView(RuntimeEnvironment.getApplication()));
		// Keys left out show as -1. For example, the second map has only a and w, giving
		// "deactivate -1,-1 320x-1"; the third has no a and gives a move. The last two calls add
		// only log entries.
		assertEquals("[activate 10,20 320x50, deactivate -1,-1 320x-1, move 5,6 -1x-1]", calls.toString());
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
		assertEquals("Invalid number format in activation overlay response.", logs.get(0).msg);
		assertTrue(logs.get(0).throwable instanceof NumberFormatException);
		assertEquals("Trying to activate an overlay when this is not an overlay.", logs.get(1).msg);
	}
}
