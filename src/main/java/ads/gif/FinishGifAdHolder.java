/*
 * Holds one shared FinishGifAd, created eagerly when this class is first loaded.
 */
package ads.gif;

public class FinishGifAdHolder {
	public static FinishGifAd instance = new FinishGifAd();
}
