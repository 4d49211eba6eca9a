/*
 * Binds banner_container from the source view onto MainActivity; findRequiredViewAsType throws if
 * the id is absent. unbind releases nothing and keeps the target.
 */
package com.renvitec.smartinternetspeedmeter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.banner_container = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'banner_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
