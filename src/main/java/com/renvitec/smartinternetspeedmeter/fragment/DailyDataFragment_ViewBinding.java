package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.k.a.j;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.renvitec.smartinternetspeedmeter.R;

public class DailyDataFragment_ViewBinding implements Unbinder {
  public View backView;

  /**
   * Fills every view field that updateTotals and the list use, so it must run before the refresh
   * loop starts.
   */
  public DailyDataFragment_ViewBinding(final DailyDataFragment target, View source) {
    View view;
    target.cardList = c_2.c(source, R.id.cardList, "field 'cardList'", RecyclerView.class);
    target.txt_mobile_total = c_2.c(source, R.id.txt_mobile_total, "field 'txt_mobile_total'", TextView.class);
    target.txt_wifi_total = c_2.c(source, R.id.txt_wifi_total, "field 'txt_wifi_total'", TextView.class);
    target.txt_total = c_2.c(source, R.id.txt_total, "field 'txt_total'", TextView.class);
    target.mobile_duration_total = c_2.c(source, R.id.mobile_duration_total, "field 'mobile_duration_total'", TextView.class);
    target.wifi_duration_total = c_2.c(source, R.id.wifi_duration_total, "field 'wifi_duration_total'", TextView.class);
    target.total_duration = c_2.c(source, R.id.total_duration, "field 'total_duration'", TextView.class);
    view = c_2.b(source, R.id.img_back, "method 'OnBackClick'");
    backView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        // When target.s is null the back click does nothing.
        j fragmentManager = target.s;
        if (fragmentManager != null) {
          fragmentManager.d();
        }
      }
    });
  }
}
