/*
 * Holds three dimension resource IDs as literal compile-time int constants.
 */
package ads.gif;

/**
 * Dimen资源常量
 */
public final class DimenRes {
	public static final int dimen01 = 0x7f070002;
	public static final int dimen02 = 0x7f070000;
	public static final int dimen03 = 0x7f070001;
}
