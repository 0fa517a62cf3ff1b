/*
 * Holds literal integer resource IDs under keyboard-related names; as compile-time constants, they
 * are copied into any code that reads them.
 */
package ads.gif;

/**
 * 输入法资源
 */
public final class KeyboardRes {
	public static final int layout01 = 0x7f040000;
	public static final int keyboard_popup = 0x7f040001;
	public static final int method = 0x7f040002;
	public static final int layout02 = 0x7f040003;
	public static final int qwerty = 0x7f040004;
	public static final int symbols = 0x7f040005;
	public static final int symbols_shift = 0x7f040006;
}
