package ads.gif;

/**
 * 回车键当前的作用: "enter" 换行, 否则执行编辑框的动作
 */
final class ImeEnterState {
	static String enterName;
}
