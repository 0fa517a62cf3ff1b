/*
 * ActivityAction that, when run, calls AdManager.airpushShowInterstitial on the given activity
 * with both flags false.
 */
package ads.gif;

import android.app.Activity;

final class AirpushInterstitialAction
  extends ActivityAction
{
  @Override
  public void run(Activity activity)
  {
    AdManager.airpushShowInterstitial(activity, false, false);
  }
}
