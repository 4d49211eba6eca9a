/*
 * Shows one day's usage record from a list, picked by a "position" argument, as a grid of
 * duration, data used, sent and received for mobile, wifi and the total, plus an optional native
 * ad. The list comes from the constructor or, when the system recreates the fragment, from saved
 * state read in onCreate, so it is in place before onCreateView reads it. onAttach stores the
 * context that onCreateView uses to check connectivity. When connected, the hosting activity loads
 * an ad and hands it to populateNativeAd, which swaps it into the ad container.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renvitec.smartinternetspeedmeter.R;

import app.network.NetworkStateHelper;
import app.network.UsageRecord;
import app.tabs.BaseFragment;
import app.tabs.DetailTabListener;
import app.ui.BaseActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

public class DetailFragment extends BaseFragment {

    /**
     * Set in onAttach and stays null until the fragment is attached.
     */
    public Context context;

    @BindView(R.id.txt_date)
    public TextView txt_date;

    //-------------------MOBILE------------------------------//
    @BindView(R.id.txt_mobile_duration)
    public TextView txt_mobile_duration;

    @BindView(R.id.txt_mobile_sent)
    public TextView txt_mobile_sent;

    @BindView(R.id.txt_mobile_recive)
    public TextView txt_mobile_recive;

    @BindView(R.id.txt_mobile_used)
    public TextView txt_mobile_used;
    //-------------------------------------------------------//

    //-------------------WIFI------------------------------//
    @BindView(R.id.txt_wifi_duration)
    public TextView txt_wifi_duration;

    @BindView(R.id.txt_wifi_sent)
    public TextView txt_wifi_sent;

    @BindView(R.id.txt_wifi_recive)
    public TextView txt_wifi_recive;

    @BindView(R.id.txt_wifi_used)
    public TextView txt_wifi_used;
    //-------------------------------------------------------//

    //-------------------ALL------------------------------//
    @BindView(R.id.txt_all_duration)
    public TextView txt_all_duration;

    @BindView(R.id.txt_all_sent)
    public TextView txt_all_sent;

    @BindView(R.id.txt_all_recive)
    public TextView txt_all_recive;

    @BindView(R.id.txt_all_used)
    public TextView txt_all_used;
    //-------------------------------------------------------//
    @BindView(R.id.detail_native)
    public LinearLayout detail_native;

    /**
     * Must be non-null and hold an entry at position by the time onCreateView runs.
     */
    public List<UsageRecord> detailList;
    /**
     * Index into detailList, read from the arguments in onCreateView and 0 otherwise.
     */
    public int position = 0;

    /** Used by the system when it recreates the fragment; the list then comes from the saved state. */
    public DetailFragment() {
    }

    public DetailFragment(List<UsageRecord> detailList) {
        this.detailList = detailList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored bundle replaces the list, which is null when the system used the empty
        // constructor.
        if (savedInstanceState != null) {
            detailList = (List<UsageRecord>) savedInstanceState.getSerializable("detailList");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Wrapping in ArrayList gives a Serializable list whatever List type was passed in, and
        // the key must match the one read in onCreate.
        outState.putSerializable("detailList", new ArrayList<>(detailList));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details, container, false);
        ButterKnife.bind(this, view);

        // When offline no ad is requested, so nothing is added to detail_native.
        if (NetworkStateHelper.isConnected(context)) {
            ((BaseActivity) getActivity()).loadNativeAd(this::populateNativeAd,
                    new DetailTabListener(DetailFragment.this));
        }
        // For example, arguments holding position 3 show detailList.get(3), while no arguments or
        // no such key give 0; an index past the end of the list throws IndexOutOfBoundsException.
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
        UsageRecord dataModel = detailList.get(position);
        txt_date.setText(dataModel.date);

        // Each row shows the mobile, wifi and total value of the same kind.
        txt_mobile_duration.setText(dataModel.mobileDuration);
        txt_wifi_duration.setText(dataModel.wifiDuration);
        txt_all_duration.setText(dataModel.totalDuration);

        txt_mobile_used.setText(dataModel.mobileData);
        txt_wifi_used.setText(dataModel.wifiData);
        txt_all_used.setText(dataModel.totalData);

        txt_mobile_sent.setText(dataModel.mobileSent);
        txt_wifi_sent.setText(dataModel.wifiSent);
        txt_all_sent.setText(dataModel.totalSent);

        txt_mobile_recive.setText(dataModel.mobileReceived);
        txt_wifi_recive.setText(dataModel.wifiReceived);
        txt_all_recive.setText(dataModel.totalReceived);
        return view;
    }

    public void populateNativeAd(UnifiedNativeAd nativeAd) {
        // Returns without touching views when the fragment has no context yet or no fragment
        // manager, so the inflater and activity are not used on an unattached fragment.
        if (context == null || getFragmentManager() == null)
            return;

        LayoutInflater  layoutInflater = getLayoutInflater();
        // Inflated with no parent, since it is attached to detail_native below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) layoutInflater.inflate(R.layout.ad_unified, null);

        ((BaseActivity) getActivity()).populateNativeAdView(nativeAd, adView);
        // Clearing first means a later ad replaces the earlier one instead of stacking beside it.
        detail_native.removeAllViews();
        detail_native.addView(adView);
    }
}
