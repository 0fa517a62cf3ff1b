/*
 * Handler that, given a parameter map and a WebView, reads the optional integers w, h, x and y and
 * passes them to the r argument. Parameter a selects the call: "1" or "0" call the five-argument a
 * with true or false, and anything else, or no a at all, calls the four-argument form. If the
 * WebView is not an a_2, it only logs.
 */
package com.google.ads;

import android.text.TextUtils;
import android.webkit.WebView;

import com.google.ads.internal.a_2;
import com.google.ads.internal.r;
import com.google.ads.util.b;

import java.util.HashMap;

public final class j
  implements bj
{
  public final void a(r controller, HashMap<String, String> params, WebView webView)
  {
    if (webView instanceof a_2)
    {
      int width;
      int height;
      int x;
      // Each missing or empty value stays -1. For example, {w=320, h=50} gives width 320, height
      // 50, and x and y of -1.
      int y = -1;
      try
      {
        width = -1;
        if (!TextUtils.isEmpty(params.get("w"))) {
          width = Integer.parseInt(params.get("w"));
        }
        height = -1;
        if (!TextUtils.isEmpty(params.get("h"))) {
          height = Integer.parseInt(params.get("h"));
        }
        x = -1;
        if (!TextUtils.isEmpty(params.get("x"))) {
          x = Integer.parseInt(params.get("x"));
        }
        if (!TextUtils.isEmpty(params.get("y"))) {
          y = Integer.parseInt(params.get("y"));
        }
      }
      catch (NumberFormatException e)
      {
        // A single malformed number ends the whole call, so no method on r is invoked.
        b.d("Invalid number format in activation overlay response.", e);
        return;
      }
      // The null check before equals keeps an absent a from throwing, so that case falls through
      // to the four-argument call.
      if ((params.get("a") != null) && (params.get("a").equals("1")))
      {
        controller.a(true, x, y, width, height);
        return;
      }
      if ((params.get("a") != null) && (params.get("a").equals("0")))
      {
        controller.a(false, x, y, width, height);
        return;
      }
      controller.a(x, y, width, height);
      return;
    }
    b.b("Trying to activate an overlay when this is not an overlay.");
  }
}
