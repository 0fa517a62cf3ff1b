/*
 * Color resource IDs kept as fixed integer constants, each valid only while it matches the value
 * in the built resource table.
 */
package ads.gif;

public final class AppColorIds {
	public static final int colorAccent = 2131099650;
	public static final int colorSurface = 2131099651;
	public static final int colorText = 2131099652;
	public static final int colorBackground = 2131099649;
	public static final int colorDivider = 2131099648;
	public static final int colorHighlight = 2131099653;
}
