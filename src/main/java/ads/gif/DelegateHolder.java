/*
 * Holds one shared AdManager, created eagerly when this class is first loaded.
 */
package ads.gif;

public class DelegateHolder {
	public static AdManager instance = new AdManager();
}
