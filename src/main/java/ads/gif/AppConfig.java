/*
 * Static app-wide constants: broadcast and notification action strings, a contact email, the
 * activity class to launch, and resource ids for the widget layout, its button, and the menu and
 * title strings. OverlayWidgetProvider reads Start_Class, layeroutId and buttonId.
 */
package ads.gif;

import com.refreshbrassparty.fine.R;

public class AppConfig
{
  public static final String APP_NAME_EN = "Transparent_Screen";
  /**
   * Broadcast action strings; a sender and its receiver must use the same constant, or the
   * broadcast will not match.
   */
  public static final String Broadcast_alphaChanged = "com.abcdef.changed.alpha";
  public static final String Broadcast_ledSetChanged = "com.abcdef.changed.led";
  public static final String Broadcast_rotaionChanged = "com.abcdef.changed.rotation";
  public static final String Broadcast_sizeChanged = "com.abcdef.changed.size";
  public static final String Broadcast_stopService = "com.abcdef.stop.service";
  public static final String Broadcast_takePhoto = "com.abcdef.take.photo";
  public static String Email = "support@app.example";
  public static final String Notification_stopService = "notifi.com.abcdef.stop.service";
  /**
   * Not final, so any code can reassign it; OverlayWidgetProvider reads its current value at each
   * widget tap.
   */
  public static Class<?> Start_Class = MainActivity.class;
  public static int buttonId = R.id.widget_button;
  public static int itemQuitId = R.string.menu_quit;
  public static int itemRateId = R.string.menu_rate;
  public static int layeroutId = R.layout.widget_layout;
  public static int titleId = R.string.app_title;
}
