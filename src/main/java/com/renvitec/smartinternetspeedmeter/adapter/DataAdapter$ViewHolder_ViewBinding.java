/*
 * Fills DataAdapter.ViewHolder's seven TextView fields and its LinearLayout from one inflated row
 * view by id lookup. ButterKnife.bind(this, itemView) in the holder's constructor locates this
 * class by the holder's class name plus a _ViewBinding suffix and calls this (holder, view)
 * constructor, so its ids and field names must match the holder's @BindView fields.
 */
package com.renvitec.smartinternetspeedmeter.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.R;

public class DataAdapter$ViewHolder_ViewBinding implements Unbinder {
    public DataAdapter$ViewHolder_ViewBinding(DataAdapter.ViewHolder viewHolder, View view) {
        // The quoted field description goes into ButterKnife's error message; a missing id or a
        // view of the wrong type throws instead of leaving the field null.
        viewHolder.txt_date = Utils.findRequiredViewAsType(view, R.id.txt_date, "field 'txt_date'", TextView.class);
        viewHolder.txt_mobile_data = Utils.findRequiredViewAsType(view, R.id.txt_mobile_data, "field 'txt_mobile_data'", TextView.class);
        viewHolder.txt_wifi_data = Utils.findRequiredViewAsType(view, R.id.txt_wifi_data, "field 'txt_wifi_data'", TextView.class);
        viewHolder.txt_total_data = Utils.findRequiredViewAsType(view, R.id.txt_total_data, "field 'txt_total_data'", TextView.class);
        viewHolder.txt_mobile_duration = Utils.findRequiredViewAsType(view, R.id.txt_mobile_duration, "field 'txt_mobile_duration'", TextView.class);
        viewHolder.txt_wifi_duration = Utils.findRequiredViewAsType(view, R.id.txt_wifi_duration, "field 'txt_wifi_duration'", TextView.class);
        viewHolder.txt_total_duration = Utils.findRequiredViewAsType(view, R.id.txt_total_duration, "field 'txt_total_duration'", TextView.class);
        viewHolder.liner_detail = Utils.findRequiredViewAsType(view, R.id.liner_detail, "field 'liner_detail'", LinearLayout.class);
    }

    /**
     * The holder's fields stay assigned after this call.
     */
    @Override
    public void unbind() {
        // Nothing to release.
    }
}
