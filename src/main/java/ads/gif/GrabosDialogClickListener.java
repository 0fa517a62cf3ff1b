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
  
  GrabosDialogClickListener(Activity paramActivity, String paramString1, String paramString2, boolean paramBoolean)
  {
    this.activity = paramActivity;
    this.seenPackageKey = paramString1;
    this.grabosPackage = paramString2;
    this.isLetangInterstitial = paramBoolean;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    AdManager.putSharedPrefString(this.activity, this.seenPackageKey, "true");
    String str;
    if ((!this.grabosPackage.startsWith("http:")) && (!this.grabosPackage.startsWith("https:"))) {
      str = "market://details?id=" + this.grabosPackage;
    } else {
      str = this.grabosPackage;
    }
    Intent localIntent = new Intent("android.intent.action.VIEW");
    localIntent.setData(Uri.parse(str));
    this.activity.startActivity(localIntent);
    if (this.isLetangInterstitial) {
      this.activity.finish();
    }
  }
}
