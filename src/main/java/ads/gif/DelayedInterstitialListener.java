/*
 * Ad listener that shows the InterstitialAdHelper's interstitial as soon as it loads, unless the
 * helper's invaliable flag is set, in which case it only logs. It reads both the ad and the flag
 * from the shared helper.
 */
package ads.gif;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class DelayedInterstitialListener
  extends AdListener
{
  final InterstitialAdHelper interstitialAdHelper;
  
  DelayedInterstitialListener(InterstitialAdHelper helper)
  {
    this.interstitialAdHelper = helper;
  }
  
  @Override
  public void onAdLoaded()
  {
    Log.i("zglog", this.interstitialAdHelper.intersitialAd.getAdUnitId() + ":\t delay intersitial loaded");
    // The flag is read at load time, not at construction, so setting it at any point before the
    // load still stops the show.
    if (!this.interstitialAdHelper.invaliable)
    {
      this.interstitialAdHelper.intersitialAd.show();
      return;
    }
    Log.i("zglog", "activity is destroyed");
  }
}
