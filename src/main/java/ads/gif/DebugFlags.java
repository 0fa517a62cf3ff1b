package ads.gif;

/**
 * Debug常量
 */
public final class DebugFlags {
	/**
	 * 调试模式
	 */
	public static final boolean DEBUG = false;
}
