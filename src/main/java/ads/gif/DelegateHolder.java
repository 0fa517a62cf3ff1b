package ads.gif;

public class DelegateHolder {
	public static AdDelegate instance = new AdDelegate();
}
