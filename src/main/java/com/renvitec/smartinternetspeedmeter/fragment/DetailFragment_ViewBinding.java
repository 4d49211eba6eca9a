/*
 * Wires a DetailFragment to its inflated view: the constructor looks up each id and assigns the
 * matching fragment field, then makes the back image pop the fragment back stack. The fields are
 * only usable after it has run on the view.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.R;

public class DetailFragment_ViewBinding implements Unbinder {
 /**
  * The back image found in the constructor, which carries the click listener that pops the back
  * stack.
  */
 public View imgBack;

  public DetailFragment_ViewBinding(final DetailFragment fragment, View view) {
    // Each lookup is required: a missing id or a view of another type fails with a message naming
    // the field, here 'txt_date'.
    fragment.txt_date = Utils.findRequiredViewAsType(view, R.id.txt_date, "field 'txt_date'", TextView.class);

    fragment.txt_mobile_duration = Utils.findRequiredViewAsType(view, R.id.txt_mobile_duration, "field 'txt_mobile_duration'", TextView.class);
    fragment.txt_mobile_sent = Utils.findRequiredViewAsType(view, R.id.txt_mobile_sent, "field 'txt_mobile_sent'", TextView.class);
    fragment.txt_mobile_recive = Utils.findRequiredViewAsType(view, R.id.txt_mobile_recive, "field 'txt_mobile_recive'", TextView.class);
    fragment.txt_mobile_used = Utils.findRequiredViewAsType(view, R.id.txt_mobile_used, "field 'txt_mobile_used'", TextView.class);

    fragment.txt_wifi_duration = Utils.findRequiredViewAsType(view, R.id.txt_wifi_duration, "field 'txt_wifi_duration'", TextView.class);
    fragment.txt_wifi_sent = Utils.findRequiredViewAsType(view, R.id.txt_wifi_sent, "field 'txt_wifi_sent'", TextView.class);
    fragment.txt_wifi_recive = Utils.findRequiredViewAsType(view, R.id.txt_wifi_recive, "field 'txt_wifi_recive'", TextView.class);
    fragment.txt_wifi_used = Utils.findRequiredViewAsType(view, R.id.txt_wifi_used, "field 'txt_wifi_used'", TextView.class);

    fragment.txt_all_duration = Utils.findRequiredViewAsType(view, R.id.txt_all_duration, "field 'txt_all_duration'", TextView.class);
    fragment.txt_all_sent = Utils.findRequiredViewAsType(view, R.id.txt_all_sent, "field 'txt_all_sent'", TextView.class);
    fragment.txt_all_recive = Utils.findRequiredViewAsType(view, R.id.txt_all_recive, "field 'txt_all_recive'", TextView.class);
    fragment.txt_all_used = Utils.findRequiredViewAsType(view, R.id.txt_all_used, "field 'txt_all_used'", TextView.class);

    // This container later receives the native ad view in DetailFragment.populateNativeAd.
    fragment.detail_native = Utils.findRequiredViewAsType(view, R.id.detail_native, "field 'detail_native'", LinearLayout.class);

    // Fetched as a plain View, since only its click listener is used.
    imgBack = Utils.findRequiredView(view, R.id.img_back, "method 'OnBackClick'");

    // The debouncing listener drops a second tap that arrives before the main thread has handled
    // the first, so a quick double tap pops only once.
    imgBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          FragmentManager fragmentManager = fragment.getFragmentManager();
          // A fragment with no fragment manager ignores the tap instead of throwing.
          if(fragmentManager!=null){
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
