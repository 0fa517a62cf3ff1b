/*
 * Fixed integer resource ID for the slider, valid only while it matches the built resource table.
 */
package ads.gif;

public final class SliderResIds {
	public static final int slider_1 = 2131034112;
}
