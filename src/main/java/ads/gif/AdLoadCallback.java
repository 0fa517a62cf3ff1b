/*
 * Abstract callback passing a name, key, count and ActivityAction to subclasses through onLoad.
 */
package ads.gif;

public abstract class AdLoadCallback
{
  public abstract void onLoad(String name, String key, int count, ActivityAction action);
}
