package ads.gif;

/**
 * 实用工具提供器
 */
public class UtilsProvider {
	/**
	 * 单例
	 */
	public static InterstitialAdManager instance =
			new InterstitialAdManager();
}
