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
    PendingIntent localPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, OverlayWidgetProvider.class), 0);
    RemoteViews localRemoteViews = new RemoteViews(context.getPackageName(), AppConfig.layeroutId);
    localRemoteViews.setOnClickPendingIntent(AppConfig.buttonId, localPendingIntent);
    Intent localIntent = new Intent(context, AppConfig.Start_Class);
    localIntent.setFlags(268435456);
    context.startActivity(localIntent);
    AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, getClass()), localRemoteViews);
  }
  
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    if (paramIntent.getAction() == null) {
      updateWidget(paramContext);
    }
    super.onReceive(paramContext, paramIntent);
  }
  
  @Override
  public void onUpdate(Context paramContext, AppWidgetManager paramAppWidgetManager, int[] appWidgetIds)
  {
    PendingIntent localPendingIntent = PendingIntent.getBroadcast(paramContext, 0, new Intent(paramContext, OverlayWidgetProvider.class), 0);
    RemoteViews localRemoteViews = new RemoteViews(paramContext.getPackageName(), AppConfig.layeroutId);
    localRemoteViews.setOnClickPendingIntent(AppConfig.buttonId, localPendingIntent);
    paramAppWidgetManager.updateAppWidget(appWidgetIds, localRemoteViews);
    super.onUpdate(paramContext, paramAppWidgetManager, appWidgetIds);
  }
}
