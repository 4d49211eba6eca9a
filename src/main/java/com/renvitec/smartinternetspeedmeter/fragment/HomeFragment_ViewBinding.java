package com.renvitec.smartinternetspeedmeter.fragment;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.tabs.DailyDataTabListener;
import app.tabs.HistoryTabListener;
import app.tabs.SettingTabListener;

import b.k.a.a_2;
import b.k.a.k;
import b.k.a.r;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.renvitec.smartinternetspeedmeter.R;

import d.c.b.d.a0.d_2;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Binds HomeFragment's views by id and wires the click handlers for the five menu tiles into the
 * same fragment instance.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  public View dataUsageView;
  public View historyView;
  public View liveGraphView;
  public View aboutView;
  public View settingView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    target.radioGroup1 = c_2.c(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    target.waveLoadingView = c_2.c(source, R.id.waveLoadingView, "field 'waveLoadingView'", WaveLoadingView.class);
    target.txt_today_used = c_2.c(source, R.id.txt_today_used, "field 'txt_today_used'", TextView.class);
    target.txt_today_duration = c_2.c(source, R.id.txt_today_duration, "field 'txt_today_duration'", TextView.class);
    target.txt_today_sent = c_2.c(source, R.id.txt_today_sent, "field 'txt_today_sent'", TextView.class);
    target.txt_today_recive = c_2.c(source, R.id.txt_today_recive, "field 'txt_today_recive'", TextView.class);
    View view;
    view = c_2.b(source, R.id.liner_data_usage, "method 'OnDataUsageClick'");
    dataUsageView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        // The data-usage, history and setting tiles share this pattern. If the ad object exists
        // and passes its check, the dialog is shown and the listener handed to the ad continues.
        // Otherwise the fragment opens at once.
        if (d_2.A(target.context)) {
          if (target.interstitialAd != null && target.interstitialAd.a()) {
            target.progressDialog.show();
            target.interstitialAd.f();
            target.interstitialAd.c(new DailyDataTabListener(target));
          } else {
            target.replaceFragment(new DailyDataFragment(), "DailyDataFragment");
          }
        } else {
          target.replaceFragment(new DailyDataFragment(), "DailyDataFragment");
        }
      }
    });
    view = c_2.b(source, R.id.liner_data_history, "method 'OnHistoryClick'");
    historyView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        if (d_2.A(target.context)) {
          if (target.interstitialAd != null && target.interstitialAd.a()) {
            target.progressDialog.show();
            target.interstitialAd.f();
            target.interstitialAd.c(new HistoryTabListener(target));
          } else {
            target.replaceFragment(new HistoryFragment(), "HistoryFragment");
          }
        } else {
          target.replaceFragment(new HistoryFragment(), "HistoryFragment");
        }
      }
    });
    view = c_2.b(source, R.id.liner_live_graph, "method 'OnDataLiveGraphClick'");
    liveGraphView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        // The live graph goes into frame_adfree instead of frame_main and never takes the ad path.
        // Nothing happens when the manager is null.
        GraphFragment fragment = new GraphFragment();
        k manager = target.s;
        if (manager != null) {
          r transaction = new a_2(manager);
          transaction.g(R.id.frame_adfree, fragment, null);
          transaction.c(null);
          transaction.d();
        }
      }
    });
    view = c_2.b(source, R.id.liner_about, "method 'OnAboutClick'");
    aboutView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        // About always opens directly, with no ad check.
        target.replaceFragment(new AboutFragment(), "AboutFragment");
      }
    });
    view = c_2.b(source, R.id.liner_setting, "method 'OnSettingClick'");
    settingView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View p0) {
        if (d_2.A(target.context)) {
          if (target.interstitialAd != null && target.interstitialAd.a()) {
            target.progressDialog.show();
            target.interstitialAd.f();
            target.interstitialAd.c(new SettingTabListener(target));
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
   * Nothing is released here. The fragment's bound fields and these listeners stay set.
   */
  @Override
  public void unbind() {
  }
}
