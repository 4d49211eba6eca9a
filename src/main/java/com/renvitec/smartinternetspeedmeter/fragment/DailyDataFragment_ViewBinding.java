/*
 * Wires the daily data screen to its fragment. It looks up the list and the six total views into
 * the target's fields and gives the back view a debounced handler that pops the fragment back
 * stack. It runs when the fragment binds its inflated view, so these fields are set before
 * onCreateView configures the list and starts the refresh thread.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.R;

public class DailyDataFragment_ViewBinding implements Unbinder {
  public View backView;

  public DailyDataFragment_ViewBinding(final DailyDataFragment target, View source) {
    View view;
    // Each lookup fails if its id is missing or the view has another type, so the layout must
    // contain all seven views with these types.
    target.cardList = Utils.findRequiredViewAsType(source, R.id.cardList, "field 'cardList'", RecyclerView.class);
    target.txt_mobile_total = Utils.findRequiredViewAsType(source, R.id.txt_mobile_total, "field 'txt_mobile_total'", TextView.class);
    target.txt_wifi_total = Utils.findRequiredViewAsType(source, R.id.txt_wifi_total, "field 'txt_wifi_total'", TextView.class);
    target.txt_total = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.mobile_duration_total = Utils.findRequiredViewAsType(source, R.id.mobile_duration_total, "field 'mobile_duration_total'", TextView.class);
    target.wifi_duration_total = Utils.findRequiredViewAsType(source, R.id.wifi_duration_total, "field 'wifi_duration_total'", TextView.class);
    target.total_duration = Utils.findRequiredViewAsType(source, R.id.total_duration, "field 'total_duration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'OnBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // When the fragment manager is null the back click does nothing.
        FragmentManager fragmentManager = target.getFragmentManager();
        if (fragmentManager != null) {
          fragmentManager.popBackStack();
        }
      }
    });
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
