/*
 * ActivityAction whose run ignores the activity and does nothing.
 */
package ads.gif;

import android.app.Activity;

final class NoOpAction
  extends ActivityAction
{
  @Override
  public void run(Activity activity) {}
}
