/*
 * Binds HomeFragment's views and menu clicks; ButterKnife.bind in HomeFragment finds this class by
 * name and calls its constructor with the fragment and the inflated view. The constructor writes
 * six required views into the fragment's public fields, then attaches click handlers to five rows
 * and keeps each row in a field. When online with a loaded ad, the data usage, history and
 * settings handlers show the progress dialog and the interstitial and hand navigation to a tab
 * listener built with the fragment; otherwise they call replaceFragment directly. unbind does
 * nothing, so the references stay in place.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.tabs.DailyDataTabListener;
import app.tabs.HistoryTabListener;
import app.tabs.SettingTabListener;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.R;

import app.network.NetworkStateHelper;

import me.itangqi.waveloadingview.WaveLoadingView;

public class HomeFragment_ViewBinding implements Unbinder {
  public View dataUsageView;
  public View historyView;
  public View liveGraphView;
  public View aboutView;
  public View settingView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The message strings name the field or handler in the error raised when a view id is missing
    // from the layout.
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.waveLoadingView = Utils.findRequiredViewAsType(source, R.id.waveLoadingView, "field 'waveLoadingView'", WaveLoadingView.class);
    target.txt_today_used = Utils.findRequiredViewAsType(source, R.id.txt_today_used, "field 'txt_today_used'", TextView.class);
    target.txt_today_duration = Utils.findRequiredViewAsType(source, R.id.txt_today_duration, "field 'txt_today_duration'", TextView.class);
    target.txt_today_sent = Utils.findRequiredViewAsType(source, R.id.txt_today_sent, "field 'txt_today_sent'", TextView.class);
    target.txt_today_recive = Utils.findRequiredViewAsType(source, R.id.txt_today_recive, "field 'txt_today_recive'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.liner_data_usage, "method 'OnDataUsageClick'");
    dataUsageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this branch shows the ad; the destination is left to DailyDataTabListener, which is
        // set as the ad's listener after show() is called, and replaceFragment is not called in
        // this branch.
        if (NetworkStateHelper.isConnected(target.context)) {
          if (target.interstitialAd != null && target.interstitialAd.isLoaded()) {
            target.progressDialog.show();
            target.interstitialAd.show();
            target.interstitialAd.setAdListener(new DailyDataTabListener(target));
          } else {
            // With no ad loaded yet, or while offline, the click goes straight to the destination
            // with no ad or dialog.
            target.replaceFragment(new DailyDataFragment(), "DailyDataFragment");
          }
        } else {
          target.replaceFragment(new DailyDataFragment(), "DailyDataFragment");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_data_history, "method 'OnHistoryClick'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (NetworkStateHelper.isConnected(target.context)) {
          if (target.interstitialAd != null && target.interstitialAd.isLoaded()) {
            target.progressDialog.show();
            target.interstitialAd.show();
            target.interstitialAd.setAdListener(new HistoryTabListener(target));
          } else {
            target.replaceFragment(new HistoryFragment(), "HistoryFragment");
          }
        } else {
          target.replaceFragment(new HistoryFragment(), "HistoryFragment");
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_live_graph, "method 'OnDataLiveGraphClick'");
    liveGraphView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other rows, this one uses frame_adfree rather than frame_main, never shows an
        // ad, and skips the change when there is no fragment manager.
        GraphFragment fragment = new GraphFragment();
        FragmentManager manager = target.getFragmentManager();
        if (manager != null) {
          FragmentTransaction transaction = manager.beginTransaction();
          transaction.replace(R.id.frame_adfree, fragment, null);
          transaction.addToBackStack(null);
          transaction.commit();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_about, "method 'OnAboutClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // About always navigates directly, whether online or not.
        target.replaceFragment(new AboutFragment(), "AboutFragment");
      }
    });
    view = Utils.findRequiredView(source, R.id.liner_setting, "method 'OnSettingClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (NetworkStateHelper.isConnected(target.context)) {
          if (target.interstitialAd != null && target.interstitialAd.isLoaded()) {
            target.progressDialog.show();
            target.interstitialAd.show();
            target.interstitialAd.setAdListener(new SettingTabListener(target));
          } else {
            target.replaceFragment(new SettingFragment(), "SettingFragment");
          }
        } else {
          target.replaceFragment(new SettingFragment(), "SettingFragment");
        }
      }
    });
  }

  /**
   * Nothing is cleared here, so the row fields above and the fragment's bound views keep their
   * references after unbind.
   */
  @Override
  public void unbind() {
  }
}
