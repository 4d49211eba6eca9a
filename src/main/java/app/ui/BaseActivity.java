package app.ui;

import android.os.Bundle;
import android.os.RemoteException;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.renvitec.smartinternetspeedmeter.R;

import app.network.NetworkStateHelper;

import d.c.b.c.a.b_2;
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

/**
 * Holds the ads every screen shares: the interstitial, the native ad that the exit dialog shows,
 * and the loading and filling of native ad views for the fragments.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Counts the exit dialogs shown while online; MainActivity asks for the interstitial at 2.
     */
    public int countForAds = 0;
    /**
     * The native ad for the exit dialog; null until one has loaded.
     */
    public j nativeAd;
    public d.c.b.c.a.j interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (NetworkStateHelper.isConnected(this)) {
            interstitialAd = new d.c.b.c.a.j(this);
            interstitialAd.d(getResources().getString(R.string.FULLSCREEN));
            interstitialAd.b(new d.c.b.c.a.d_2.a_2().b());
            loadNativeAd(ad -> nativeAd = ad, new b_2() {});
        }
    }

    /**
     * Shows the interstitial when one has loaded; otherwise nothing happens.
     */
    public void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.f();
        }
    }

    /**
     * Requests one native ad; loadedListener receives it and adListener its events.
     */
    public void loadNativeAd(j.a_2 loadedListener, b_2 adListener) {
        // Builds and loads a native ad for the screen that asks
        Context adContext = this;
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
        j.a_2 adLoadedListener = loadedListener;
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

    /**
     * Registers the asset views of adView, fills them from nativeAd and binds the ad to it.
     */
    public void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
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
    }
}
