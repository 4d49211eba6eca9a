/*
 * Connects SettingFragment's annotated fields and click methods to the views of an inflated
 * layout, and later undoes that link. The constructor looks up each required view by id and
 * assigns the six switches and the reset row to the fragment. It also gives five views click
 * listeners that forward to the fragment's handlers, and keeps those five views in fields so
 * unbind can detach them. unbind may run only once; after it, target is null.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already cleared.
   */
  private SettingFragment target;

  public View viewReset;

  public View viewBack;

  public View viewShareApp;

  public View viewRateApp;

  public View viewMoreApp;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view is not a SwitchCompat.
    target.switch_notification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switch_notification'", SwitchCompat.class);
    target.switch_disconnected = Utils.findRequiredViewAsType(source, R.id.switch_disconnected, "field 'switch_disconnected'", SwitchCompat.class);
    target.switch_lock_screen = Utils.findRequiredViewAsType(source, R.id.switch_lock_screen, "field 'switch_lock_screen'", SwitchCompat.class);
    target.switch_wifi_data = Utils.findRequiredViewAsType(source, R.id.switch_wifi_data, "field 'switch_wifi_data'", SwitchCompat.class);
    target.switch_up_down = Utils.findRequiredViewAsType(source, R.id.switch_up_down, "field 'switch_up_down'", SwitchCompat.class);
    target.switch_start_on_boot = Utils.findRequiredViewAsType(source, R.id.switch_start_on_boot, "field 'switch_start_on_boot'", SwitchCompat.class);
    // The reset row is both a field and a click target, so it is found once, cast for the field,
    // and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.liner_reset, "field 'liner_reset' and method 'OnResetClick'");
    target.liner_reset = Utils.castView(view, R.id.liner_reset, "field 'liner_reset'", LinearLayout.class);
    viewReset = view;
    // DebouncingOnClickListener drops extra clicks that arrive right after one is handled, so a
    // quick double tap opens a single dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnResetClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_share_app, "method 'OnShareClick'");
    viewShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_rate_app, "method 'OnRateClick'");
    viewRateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnRateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_more_app, "method 'OnMoreClick'");
    viewMoreApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields here and the click listeners below removes the
    // references between the fragment and the views.
    target.switch_notification = null;
    target.switch_disconnected = null;
    target.switch_lock_screen = null;
    target.switch_wifi_data = null;
    target.switch_up_down = null;
    target.switch_start_on_boot = null;
    target.liner_reset = null;

    viewReset.setOnClickListener(null);
    viewReset = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShareApp.setOnClickListener(null);
    viewShareApp = null;
    viewRateApp.setOnClickListener(null);
    viewRateApp = null;
    viewMoreApp.setOnClickListener(null);
    viewMoreApp = null;
  }
}
