/*
 * Ad listener tied to an InterstitialAdManager. Each time the interstitial closes it calls the
 * manager's loadRequest, so a new ad starts loading for the next show. Loads themselves are only
 * logged.
 */
package ads.gif;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdLoadListener
  extends AdListener
{
  private final InterstitialAdManager manager;
  
  InterstitialAdLoadListener(InterstitialAdManager interstitialAdManager)
  {
    this.manager = interstitialAdManager;
  }
  
  @Override
  public void onAdClosed()
  {
    super.onAdClosed();
    this.manager.loadRequest();
  }
  
  @Override
  public void onAdLoaded()
  {
    Log.i("zglog", this.manager.intersitialAd.getAdUnitId() + ":\t intersitial loaded");
  }
}
