/*
 * Runnable whose run calls the static FinishGifAd.show.
 */
package ads.gif;

class ShowAdRunnable
  implements Runnable
{
  final FinishGifAd gifAdManager;
  
  ShowAdRunnable(FinishGifAd manager)
  {
    this.gifAdManager = manager;
  }
  
  @Override
  public void run()
  {
    FinishGifAd.show();
  }
}
