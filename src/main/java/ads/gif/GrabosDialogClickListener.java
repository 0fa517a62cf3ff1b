/*
 * Dialog button handler that records in shared preferences that a package was seen, then opens it.
 * A value starting with http: or https: is opened as a web link, and anything else as a market
 * details page. When isLetangInterstitial is set, the hosting activity is finished after the
 * launch.
 */
package ads.gif;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class GrabosDialogClickListener
  implements DialogInterface.OnClickListener
{
  final Activity activity;
  final String grabosPackage;
  final boolean isLetangInterstitial;
  final String seenPackageKey;
  
  GrabosDialogClickListener(Activity activity, String seenPackageKey, String grabosPackage, boolean isLetangInterstitial)
  {
    this.activity = activity;
    this.seenPackageKey = seenPackageKey;
    this.grabosPackage = grabosPackage;
    this.isLetangInterstitial = isLetangInterstitial;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Stored before the launch, so the seen flag is kept even if startActivity throws.
    AdManager.putSharedPrefString(this.activity, this.seenPackageKey, "true");
    String url;
    if (!this.grabosPackage.startsWith("http:") && !this.grabosPackage.startsWith("https:")) {
      url = "market://details?id=" + this.grabosPackage;
    } else {
      url = this.grabosPackage;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    this.activity.startActivity(intent);
    if (this.isLetangInterstitial) {
      this.activity.finish();
    }
  }
}
