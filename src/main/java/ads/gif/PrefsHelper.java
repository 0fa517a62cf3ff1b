package ads.gif;

import android.content.SharedPreferences;

/**
 * 首选项帮助器
 */
public class PrefsHelper {
	/**
	 * 首选项
	 */
	public static SharedPreferences pre;

	/**
	 * 读取布尔型常量
	 * 
	 * @param key
	 *            键
	 * @return 值
	 */
	public static Boolean getBoolean(String key) {
		// Missing keys read as false, 0 or 0f. This throws if AdApplication.onCreate has not set
		// pre.
		return pre.getBoolean(key, false);
	}

	/**
	 * 设置布尔型常量
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 */
	public static void setBoolean(String key, Boolean value) {
		SharedPreferences.Editor myEditor = pre.edit();
		myEditor.putBoolean(key, value);
		// commit writes synchronously, and each setter does one separate write.
		myEditor.commit();
	}

	/**
	 * 读取整型常量
	 * 
	 * @param key
	 *            键
	 * @return 值
	 */
	public static int getInt(String key) {
		return pre.getInt(key, 0);
	}

	/**
	 * 设置整型常量
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 */
	public static void setInt(String key, int value) {
		SharedPreferences.Editor myEditor = pre.edit();
		myEditor.putInt(key, value);
		myEditor.commit();
	}

	/**
	 * 读取单精度常量
	 * 
	 * @param key
	 *            键
	 * @return 值
	 */
	public static float getFloat(String key) {
		return pre.getFloat(key, 0);
	}

	/**
	 * 设置单精度常量
	 * 
	 * @param key
	 *            键
	 * @param value
	 *            值
	 */
	public static void setFloat(String key, float value) {
		SharedPreferences.Editor myEditor = pre.edit();
		myEditor.putFloat(key, value);
		myEditor.commit();
	}
}
