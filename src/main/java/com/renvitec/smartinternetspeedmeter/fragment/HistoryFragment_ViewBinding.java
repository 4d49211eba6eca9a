package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.k.a.j;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.renvitec.smartinternetspeedmeter.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  public View backView;

  /**
   * Binds the header views and wires the back image. No fragment field holds img_back, so backView
   * keeps the reference.
   */
  public HistoryFragment_ViewBinding(final HistoryFragment target, View view) {
    View view0;
    target.txt_month_name = c_2.c(view, R.id.txt_month_name, "field 'txt_month_name'", ImageView.class);
    target.radioGroup1 = c_2.c(view, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.rv_history = c_2.c(view, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
    target.txt_tduration = c_2.c(view, R.id.txt_tduration, "field 'txt_tduration'", TextView.class);
    target.txt_total_data = c_2.c(view, R.id.txt_total_data, "field 'txt_total_data'", TextView.class);
    view0 = c_2.b(view, R.id.img_back, "method 'OnBackClick'");
    backView = view0;
    view0.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        // The click does nothing when target.s is null. Otherwise it calls d() on it.
        j fragmentManager = target.s;
        if (fragmentManager != null) {
          fragmentManager.d();
        }
      }
    });
  }

  /**
   * The click listener and bound fields stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
