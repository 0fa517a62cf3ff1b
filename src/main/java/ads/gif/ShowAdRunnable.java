package ads.gif;

class ShowAdRunnable
  implements Runnable
{
  final GifAdManager gifAdManager;
  
  ShowAdRunnable(GifAdManager manager)
  {
    this.gifAdManager = manager;
  }
  
  @Override
  public void run()
  {
    GifAdManager.show();
  }
}
