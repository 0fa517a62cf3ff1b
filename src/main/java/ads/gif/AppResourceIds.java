/*
 * Drawable, view and layout resource IDs kept as fixed integer literals rather than generated
 * fields. Each constant resolves to the right resource only while its number matches the app's
 * built resource table, so the values must be updated whenever resources are regenerated.
 */
package ads.gif;

public final class AppResourceIds {
	public static final int buttonBgId = 2131230723;
	public static final int dialogIconId = 2131230722;
	public static final int buttonIconId = 2131230731;
	public static final int rateLabelId = 2131230728;
	public static final int quitLabelId = 2131230721;
	public static final int shareIconId = 2131230725;
	public static final int laterButtonId = 2131230727;
	public static final int rateButtonId = 2131230730;
	public static final int closeButtonId = 2131230726;
	public static final int bannerId = 2131230732;
	public static final int gifFrameId = 2131230729;
	public static final int promptLayoutId = 2131230720;
	public static final int shareLayoutId = 2131230724;
}
