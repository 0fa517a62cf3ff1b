/*
 * Compile-time settings for the ad code: the config server base address, its JSON and GIF paths,
 * ad unit IDs, and show intervals and switches.
 */
package ads.gif;

/**
 * 广告SDK设置
 */
public class AdConfig {
	/**
	 * 广告配置服务器 (设置: 运行时指向自己的服务器)
	 */
	public static String AD_CONFIG_URL = "http://ads.example.com/";
	/**
	 * These paths sit under AD_CONFIG_URL, the one non-final value, which FinishGifAdTest points
	 * at a local server.
	 */
	public static final String AD_CONFIG_URL_JSONPATH = "config.json";
	public static final String AD_CONFIG_URL_GIF_DIR = "gif/";
	public static final String ADMOB_ID_INTERSITIAL = "ca-app-pub-0000000000000000/1111111111";
	public static final String ADMOB_ID_BANNER = "ca-app-pub-0000000000000000/2222222222";
	public static final String[] TEST_DEVICES = {};
	public static final int INTERSITIAL_AD_SHOW_ITNERVAL = 3;
	public static final int RATE_SHOW_INTERVAL = 5;
	public static final boolean SHOW_START_UP_INTERSITIAL = true;
	public static final boolean SHOW_FINISH_GIF_AD = true;
}
