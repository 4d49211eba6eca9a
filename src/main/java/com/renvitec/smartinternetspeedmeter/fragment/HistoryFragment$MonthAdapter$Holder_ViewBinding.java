/*
 * Fills the month-grid holder's cell, month-name and card fields from one inflated grid cell, so
 * MonthAdapter can set the month text and card colours when it binds that cell.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.R;

public class HistoryFragment$MonthAdapter$Holder_ViewBinding implements Unbinder {
  public HistoryFragment$MonthAdapter$Holder_ViewBinding(HistoryFragment.MonthAdapter.Holder target, View source) {
    // A missing id, or a view of another type, fails here with an exception naming the field as
    // soon as the holder is built.
    target.liner_item = Utils.findRequiredViewAsType(source, R.id.liner_item, "field 'liner_item'", LinearLayout.class);
    target.txt_month = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'txt_month'", TextView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
  }

  @Override
  public void unbind() {
  }
}
