package com.renvitec.smartinternetspeedmeter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renvitec.smartinternetspeedmeter.R;

import app.network.UsageRecord;
import app.tabs.BaseFragment;
import app.tabs.DetailTabListener;

import d.c.b.c.a.p;
import d.c.b.c.a.r.j;
import d.c.b.c.d.n.r;
import d.c.b.c.g.a.c2;
import d.c.b.c.g.a.eh2;
import d.c.b.c.g.a.lh2;
import d.c.b.c.g.a.m4;
import d.c.b.c.g.a.ph2;
import d.c.b.c.g.a.qg2;
import d.c.b.c.g.a.ra;
import d.c.b.c.g.a.x4;
import d.c.b.c.g.a.xh2;

import java.util.List;

public class DetailFragment extends BaseFragment {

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

    public List<UsageRecord> detailList;
    public int position = 0;

    public DetailFragment(List<UsageRecord> detailList) {
        this.detailList = detailList;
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

        // The ad is requested only when this check passes; the detail text below is filled either
        // way.
        if (d.c.b.d.a0.d_2.A(context)) {
            // Builds and loads the native ad for the detail screen
            Context adContext = context;
            String adUnitId = getResources().getString(R.string.NATIVE);
            r.o(adContext, "context cannot be null");
            eh2 clientFactory = ph2.j.b;
            ra adapterCreator = new ra();
            d.c.b.c.a.c_2 adLoader = null;
            if (clientFactory == null) {
                throw null;
            }
            // Listener, options and ad listener are all attached to this builder before the loader
            // is built from it.
            xh2 loaderBuilder = (xh2) new lh2(clientFactory, adContext, adUnitId, adapterCreator).b(adContext, false);
            j.a_2 adLoadedListener = this::populateNativeAd;
            try {
                // Each registration failure is only logged, so the remaining setup still runs.
                loaderBuilder.h7(new x4(adLoadedListener));
            } catch (RemoteException e) {
                r.c3("Failed to add google native ad listener", e);
            }
            p.a_2 videoOptionsBuilder = new p.a_2();
            videoOptionsBuilder.a = false;
            p videoOptions = new p(videoOptionsBuilder, null);
            d.c.b.c.a.r.c_2.a_2 nativeAdOptionsBuilder = new d.c.b.c.a.r.c_2.a_2();
            nativeAdOptionsBuilder.e = videoOptions;
            d.c.b.c.a.r.c_2 nativeAdOptions = nativeAdOptionsBuilder.a();
            try {
                loaderBuilder.z1(new c2(nativeAdOptions));
            } catch (RemoteException e) {
                r.c3("Failed to specify native ad options", e);
            }
            // Passes this fragment so ad events can reach it.
            DetailTabListener adListener = new DetailTabListener(DetailFragment.this);
            try {
                loaderBuilder.O2(new qg2(adListener));
            } catch (RemoteException e) {
                r.c3("Failed to set AdListener.", e);
            }
            try {
                adLoader = new d.c.b.c.a.c_2(adContext, loaderBuilder.i4());
            } catch (RemoteException e) {
                r.Y2("Failed to build AdLoader.", e);
            }

            adLoader.a(new d.c.b.c.a.d_2.a_2().b());
        }
        // Without a "position" argument the first record is shown. The index must lie within
        // detailList, or get() throws.
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
        UsageRecord dataModel = detailList.get(position);
        txt_date.setText(dataModel.a);

        // Per row the fields step by three in the order mobile, wifi, all: duration g, j, m; sent
        // f, i, l; received e, h, k.
        txt_mobile_duration.setText(dataModel.g);
        txt_wifi_duration.setText(dataModel.j);
        txt_all_duration.setText(dataModel.m);

        // Unlike the other rows, mobile reads c and wifi reads b.
        txt_mobile_used.setText(dataModel.c);
        txt_wifi_used.setText(dataModel.b);
        txt_all_used.setText(dataModel.d);

        txt_mobile_sent.setText(dataModel.f);
        txt_wifi_sent.setText(dataModel.i);
        txt_all_sent.setText(dataModel.l);

        txt_mobile_recive.setText(dataModel.e);
        txt_wifi_recive.setText(dataModel.h);
        txt_all_recive.setText(dataModel.k);
        return view;
    }

    /**
     * Called back from the ad loader, possibly after the view has gone. The fragment must still be
     * attached, so a detached fragment drops the ad.
     */
    public void populateNativeAd(j nativeAd) {
        if (context == null || getFragmentManager() == null)
            return;

        LayoutInflater  layoutInflater = getLayoutInflater();
        // Inflated with no parent; it is attached to detail_native at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) layoutInflater.inflate(R.layout.ad_unified, null);

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // Set the secondary views to be visible or invisible, depending on the availability of that asset.
        if (nativeAd.b() == null) {
            // INVISIBLE keeps the slot's space, so the ad layout does not shift when an asset is
            // missing.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }

        // Assumes the loaded ad is an m4; any other type throws ClassCastException.
        m4 nameAd = (m4) nativeAd;
        if (nameAd.c == null) {
            // The icon alone uses GONE, so a missing icon frees its space instead of leaving a
            // gap.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nameAd.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }

        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Comes after every asset view is registered and filled, so the ad is bound to the
        // finished view.
        adView.setNativeAd(nativeAd);
        // Clearing first makes a later ad replace the current one instead of stacking below it.
        detail_native.removeAllViews();
        detail_native.addView(adView);
    }
}
