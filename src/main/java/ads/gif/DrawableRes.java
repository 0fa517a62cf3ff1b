/*
 * Holds twenty-three drawable resource IDs as literal int constants named by number. Because they
 * are compile-time constants, any code that reads them gets the values copied in at build time, so
 * a change here takes effect only where callers are recompiled. The values are in no order that
 * follows the names, so look each ID up by its name, never by its position in the list.
 */
package ads.gif;

/**
 * Drawable资源
 */
public final class DrawableRes {
	public static final int drawable01 = 0x7f020002;
	public static final int drawable02 = 0x7f020010;
	public static final int drawable03 = 0x7f020009;
	public static final int drawable04 = 0x7f020014;
	public static final int drawable05 = 0x7f020013;
	public static final int drawable06 = 0x7f02000a;
	public static final int drawable07 = 0x7f02000d;
	public static final int drawable08 = 0x7f020011;
	public static final int drawable09 = 0x7f020015;
	public static final int drawable10 = 0x7f020001;
	public static final int drawable11 = 0x7f02000f;
	public static final int drawable12 = 0x7f02000c;
	public static final int drawable13 = 0x7f020008;
	public static final int drawable14 = 0x7f02000b;
	public static final int drawable15 = 0x7f020003;
	public static final int drawable16 = 0x7f020007;
	public static final int drawable17 = 0x7f02000e;
	public static final int drawable18 = 0x7f020004;
	public static final int drawable19 = 0x7f020016;
	public static final int drawable20 = 0x7f020006;
	public static final int drawable21 = 0x7f020000;
	public static final int drawable22 = 0x7f020005;
	public static final int drawable23 = 0x7f020012;
}
