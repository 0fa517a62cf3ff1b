/*
 * Checks under Robolectric that PrefsHelper's static getters give false or zero for unset keys and
 * give back what its setters stored.
 */
package ads.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsHelperTest {
	@Test
	public void valuesSetAreReadBackFromTheAppsPreferences() {
		// A fresh Robolectric application starts with empty preferences, so these reads show the
		// fallback values.
		assertFalse(PrefsHelper.getBoolean("shown"));
		assertEquals(0, PrefsHelper.getInt("starts"));
		assertEquals(0f, PrefsHelper.getFloat("volume"), 0f);

		PrefsHelper.setBoolean("shown", true);
		PrefsHelper.setInt("starts", 7);
		PrefsHelper.setFloat("volume", 0.5f);

		assertTrue(PrefsHelper.getBoolean("shown"));
		assertEquals(7, PrefsHelper.getInt("starts"));
		assertEquals(0.5f, PrefsHelper.getFloat("volume"), 0f);
		// Reading the key straight from the application's default shared preferences shows that
		// the helper writes to that file.
		assertEquals(7, PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getInt("starts", 0));
	}
}
