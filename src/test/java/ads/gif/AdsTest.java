/*
 * Tests InterstitialAdManager and BannerAd through their log output. shown counts the
 * InterstitialAd log entries, one per ad shown, and idleFor advances the main looper clock so
 * delayed posts run. setUp clears the manager's static init flag and show counter because the
 * shared instance outlives each test.
 */
package ads.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.InterstitialAd;
import com.refreshbrassparty.fine.R;
import com.umeng.analytics.MobclickAgent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	private Activity activity;

	@Before
	public void setUp() {
		InterstitialAdManager.isInited = false;
		InterstitialAdManager.shared().setI_ad_show_countTimes(0);
		activity = Robolectric.setupActivity(Activity.class);
		ShadowLog.clear();
	}

	static int shown() {
		return ShadowLog.getLogsForTag("InterstitialAd").size();
	}

	private static void idleFor(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void splashShowsStartUpAdOnceLoaded() {
		Robolectric.buildActivity(SplashActivity.class).setup();
		assertEquals(1, shown());
		assertEquals(AdConfig.ADMOB_ID_INTERSITIAL + " shown", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
	}

	@Test
	public void initTakesOnlineIdOnlyOnce() {
		// An online admob_id_intersitial value overrides the ID in AdConfig.
		activity.getSharedPreferences(MobclickAgent.PREFS_NAME, 0).edit()
				.putString("admob_id_intersitial", "online-id").commit();
		InterstitialAdManager.init(activity);
		InterstitialAd ad = InterstitialAdManager.shared().intersitialAd;
		assertEquals("online-id", ad.getAdUnitId());
		// A second init must keep the ad built from the online ID.
		InterstitialAdManager.init(activity);
		assertSame(ad, InterstitialAdManager.shared().intersitialAd);
	}

	@Test
	public void showOnEveryNthCallThenLoadsNext() {
		InterstitialAdManager.init(activity);
		assertEquals(AdConfig.ADMOB_ID_INTERSITIAL, InterstitialAdManager.shared().intersitialAd.getAdUnitId());
		idleFor(0);
		// With interval 3, shown() must equal call / 3 in integer division: calls 1 to 2 give 0,
		// calls 3 to 5 give 1, and call 6 gives 2.
		for (int call = 1; call <= 2 * AdConfig.INTERSITIAL_AD_SHOW_ITNERVAL; call++) {
			InterstitialAdManager.show();
			idleFor(0);
			assertEquals(call / AdConfig.INTERSITIAL_AD_SHOW_ITNERVAL, shown());
		}
		// After showing, the next ad is already loaded.
		assertTrue(InterstitialAdManager.shared().intersitialAd.isLoaded());
	}

	@Test
	public void delayedShowsWaitForTheirTimers() {
		InterstitialAdManager.init(activity);
		idleFor(0);
		// With a 5 s delay, nothing appears after 4 s and one ad appears by 6 s. The random delay
		// with bound 5 also lands within 6 s.
		InterstitialAdManager.showAfterDelay(5);
		idleFor(4);
		assertEquals(0, shown());
		idleFor(2);
		assertEquals(1, shown());
		InterstitialAdManager.showAfterRandomDelay(5);
		idleFor(6);
		assertEquals(2, shown());
	}

	@Test
	public void mainActivityShowsLoadedBanner() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// The banner sits in main_layout, and a zglog entry reports the banner ID as loaded.
		assertSame(main.findViewById(R.id.main_layout), BannerAd.adView.getParent());
		assertTrue(ShadowLog.getLogsForTag("zglog").stream()
				.anyMatch(log -> log.msg.equals(AdConfig.ADMOB_ID_BANNER + ":\t banner loaded")));
	}
}
