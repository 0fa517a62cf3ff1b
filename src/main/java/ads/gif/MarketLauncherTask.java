package ads.gif;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Timer;
import java.util.TimerTask;

final class MarketLauncherTask
  extends TimerTask
{
  final Uri finalUri;
  final Activity activity;
  final Timer timer;
  
  MarketLauncherTask(Uri uri, Activity activity, Timer timer)
  {
    this.finalUri = uri;
    this.activity = activity;
    this.timer = timer;
  }
  
  @Override
  public void run()
  {
    try
    {
      Intent intent = new Intent("android.intent.action.VIEW", this.finalUri);
      intent.setFlags(268435456);
      intent.addFlags(67108864);
      this.activity.startActivity(intent);
    }
    catch (Exception localException)
    {
    }
    this.timer.cancel();
  }
}
