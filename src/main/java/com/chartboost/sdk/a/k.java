/*
 * BitmapDrawable that keeps a weak reference to the i passed at construction. a() returns that i,
 * or null once it has been garbage collected.
 */
package com.chartboost.sdk.a;

import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

class k
  extends BitmapDrawable
{
  private final WeakReference<i> a;
  
  public k(i holder)
  {
    this.a = new WeakReference<i>(holder);
  }
  
  public i a()
  {
    return this.a.get();
  }
}
