/*
 * One-shot timer task that opens the given Uri with an ACTION_VIEW intent in a new, top-cleared
 * task, then cancels its own Timer. Any exception from the launch is swallowed.
 */
package ads.gif;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Timer;
import java.util.TimerTask;

final class MarketLauncherTask
  extends TimerTask
{
  final Uri uri;
  final Activity activity;
  final Timer timer;
  
  MarketLauncherTask(Uri uri, Activity activity, Timer timer)
  {
    this.uri = uri;
    this.activity = activity;
    this.timer = timer;
  }
  
  @Override
  public void run()
  {
    try
    {
      Intent intent = new Intent(Intent.ACTION_VIEW, this.uri);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.activity.startActivity(intent);
    }
    catch (Exception e)
    {
    }
    // Runs whether or not the launch threw, so even a repeating schedule fires at most once and
    // the Timer thread ends.
    this.timer.cancel();
  }
}
