/*
 * Fills a history row holder's date, data and duration text views from the row's inflated view.
 * ButterKnife.bind in the MyHolder constructor finds this class by the holder's class name and
 * runs this constructor.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.R;

public class HistoryFragment$HistoryAdapter$MyHolder_ViewBinding implements Unbinder {
  public HistoryFragment$HistoryAdapter$MyHolder_ViewBinding(HistoryFragment.HistoryAdapter.MyHolder target,
      View source) {
    // Throws an exception naming the quoted field if the row layout has no such id or the view
    // found is not a TextView.
    target.txt_item_date = Utils.findRequiredViewAsType(source, R.id.txt_item_date, "field 'txt_item_date'", TextView.class);
    target.txt_item_data = Utils.findRequiredViewAsType(source, R.id.txt_item_data, "field 'txt_item_data'", TextView.class);
    target.txt_item_duration = Utils.findRequiredViewAsType(source, R.id.txt_item_duration, "field 'txt_item_duration'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
