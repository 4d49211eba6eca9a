/*
 * Binds HistoryFragment's header views, filter radio group and history list from the fragment
 * layout, and wires the back image so a click pops the fragment back stack. Each lookup is
 * required, so a layout missing one of these ids fails when onCreateView binds the view.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  public View backView;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View view) {
    View view0;
    target.txt_month_name = Utils.findRequiredViewAsType(view, R.id.txt_month_name, "field 'txt_month_name'", ImageView.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(view, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.rv_history = Utils.findRequiredViewAsType(view, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.txt_tduration = Utils.findRequiredViewAsType(view, R.id.txt_tduration, "field 'txt_tduration'", TextView.class);
    target.txt_total_data = Utils.findRequiredViewAsType(view, R.id.txt_total_data, "field 'txt_total_data'", TextView.class);
    // The quoted method name serves only the error message when img_back is absent; the click
    // handling is written inline below.
    view0 = Utils.findRequiredView(view, R.id.img_back, "method 'OnBackClick'");
    // Keeps the back image view that the listener is attached to.
    backView = view0;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so two
    // quick taps pop once.
    view0.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The click does nothing when the fragment manager is null. Otherwise it pops the back stack.
        FragmentManager fragmentManager = target.getFragmentManager();
        if (fragmentManager != null) {
          fragmentManager.popBackStack();
        }
      }
    });
  }

  @Override
  public void unbind() {
  }
}
