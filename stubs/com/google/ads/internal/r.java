/* Stand-in for the old Google AdMob SDK's internal ad controller: it logs the overlay changes it is asked for. */
package com.google.ads.internal;

import com.google.ads.util.b;

public class r {
	public void a(boolean activate, int x, int y, int width, int height) {
		b.b("overlay " + (activate ? "activated" : "deactivated") + " at " + x + "," + y + " " + width + "x" + height);
	}

	public void a(int x, int y, int width, int height) {
		b.b("overlay moved to " + x + "," + y + " " + width + "x" + height);
	}
}
