/*
 * Home-screen widget provider whose button sends a broadcast with no action back to this same
 * receiver. onUpdate binds that button for every widget id. When onReceive sees a broadcast with
 * no action, it calls updateWidget, which starts AppConfig.Start_Class in a new task and
 * re-applies the button binding. Every broadcast is then passed to the standard AppWidgetProvider
 * dispatch, so system updates still reach onUpdate.
 */
package ads.gif;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class OverlayWidgetProvider
  extends AppWidgetProvider
{
  private void updateWidget(Context context)
  {
    // Same explicit intent with no action as in onUpdate; that null action is what onReceive tests
    // for.
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, OverlayWidgetProvider.class), 0);
    RemoteViews views = new RemoteViews(context.getPackageName(), AppConfig.layeroutId);
    views.setOnClickPendingIntent(AppConfig.buttonId, pendingIntent);
    Intent startIntent = new Intent(context, AppConfig.Start_Class);
    // NEW_TASK is needed because a broadcast receiver's Context is not an activity.
    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(startIntent);
    // Updates every instance of this provider by component name, since no widget ids are at hand
    // here.
    AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, getClass()), views);
  }
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    // System widget broadcasts carry an action such as APPWIDGET_UPDATE, so only the button's own
    // intent takes this branch.
    if (intent.getAction() == null) {
      updateWidget(context);
    }
    super.onReceive(context, intent);
  }
  
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds)
  {
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, OverlayWidgetProvider.class), 0);
    RemoteViews views = new RemoteViews(context.getPackageName(), AppConfig.layeroutId);
    views.setOnClickPendingIntent(AppConfig.buttonId, pendingIntent);
    appWidgetManager.updateAppWidget(appWidgetIds, views);
    super.onUpdate(context, appWidgetManager, appWidgetIds);
  }
}
