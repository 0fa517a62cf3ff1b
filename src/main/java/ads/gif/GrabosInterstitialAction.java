/*
 * ActivityAction that calls AdManager.grabosShowInterstitial on the given activity with the first
 * flag true and the other two false.
 */
package ads.gif;

import android.app.Activity;

final class GrabosInterstitialAction
  extends ActivityAction
{
  @Override
  public void run(Activity activity)
  {
    AdManager.grabosShowInterstitial(activity, true, false, false);
  }
}
