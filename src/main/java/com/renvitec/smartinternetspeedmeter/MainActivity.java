/*
 * Hosts the main screen. On creation it binds views, starts an update check, sets up an adaptive
 * banner ad, and does first-launch work: the privacy policy and the install referrer connection.
 * It then shows HomeFragment, starts DataService if its static flag says it is not running, and
 * sends broadcasts. Back presses pop the back stack, restore HomeFragment, or open an exit bottom
 * sheet that may carry a native ad and, on every second connected press, an interstitial.
 * Lifecycle callbacks pause, resume and destroy the banner.
 */
package com.renvitec.smartinternetspeedmeter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;
import com.renvitec.smartinternetspeedmeter.services.DataService;

import app.ui.BaseActivity;
import app.ui.DismissAndFinishListener;
import app.ui.DismissListener;
import app.ui.UpdateCheckTask;
import app.ui.dimens.preferences.store.PreferenceUtils;
import app.network.NetworkStateHelper;

public class MainActivity extends BaseActivity {
    /**
     * Created in onCreate; the lifecycle methods null-check it because creation can fail inside
     * the try block.
     */
    public AdView bannerAd;
    public InstallReferrerClient referrerClient;
    /**
     * Filled by ButterKnife.bind in onCreate, which must run before the banner is added at the
     * addView call.
     */
    @BindView(R.id.banner_container)
    public LinearLayout banner_container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        NetworkStateHelper.getNetworkState(getApplicationContext());
        // Runs on the thread pool executor, so it does not wait behind other AsyncTasks on the
        // default serial executor.
        new UpdateCheckTask(this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        MobileAds.initialize(this, getResources().getString(R.string.App_id));
        // Any failure while building or loading the banner is printed and skipped, so the rest of
        // onCreate still runs.
        try {
            bannerAd = new AdView(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts the screen width from pixels to dp for the adaptive size, for example 1080
            // px / 2.75 density = 392 dp after truncation.
            int adWidth = (int) (widthPixels / density);
            bannerAd.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            bannerAd.setAdUnitId(getResources().getString(R.string.BANNER));
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            adRequestBuilder.addTestDevice("C692D42861B2601856892F2E2D02C859");
            AdRequest adRequest = adRequestBuilder.build();
            // The view is attached to the container before loadAd, so a loaded ad appears in
            // place.
            banner_container.addView(bannerAd);
            bannerAd.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isFirst defaults to true, so this block runs on the first launch only. The flag is
        // cleared whether or not the policy dialog was shown, so an offline first launch never
        // shows it later.
        SharedPreferences pref = getSharedPreferences("PREF", Context.MODE_PRIVATE);
        if (pref.getBoolean("isFirst", true)) {
            if (NetworkStateHelper.isConnected(this)) {
                showPrivacyPolicy(this);
            }
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            InstallReferrerStateListener stateListener = new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            };
            // Binds to the Play Store install referrer service
            referrerClient.startConnection(stateListener);
            pref.edit().putBoolean("isFirst", false).apply();
        }
        // HomeFragment is shown on every creation, including after recreation.
        showFragment(new HomeFragment());

        // serviceRunning is a static flag in DataService, checked so that a running service is not
        // started again.
        if (!DataService.serviceRunning) {
            Intent serviceIntent = new Intent(this, DataService.class);
            startService(serviceIntent);
        }

        // This broadcast is sent only when the STARTONBOOT preference is true; the one below is
        // sent on every creation.
        if (PreferenceUtils.getBoolean(this, "STARTONBOOT")) {
            Intent intent = new Intent();
            intent.setAction("com.renvitec.internetspeedmeter");
            sendBroadcast(intent);
        }

        Intent intent = new Intent();
        intent.setAction("com.tofabd.internetmeter");
        sendBroadcast(intent);
    }


    /**
     * Replaces whatever is in frame_main without adding to the back stack. Every fragment shown
     * here carries the tag "HomeFragment", which onBackPressed looks up.
     */
    public final void showFragment(Fragment show) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_main, show, "HomeFragment");
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Back-stack entries are popped first; only with an empty stack does the tagged fragment
        // or the exit dialog come into play.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (getSupportFragmentManager().findFragmentByTag("HomeFragment") == null) {
                showFragment(new HomeFragment());
            } else {
                final BottomSheetDialog pauseDialog = new BottomSheetDialog(MainActivity.this, R.style.BottomSheetDialogTheme);
                View view = LayoutInflater.from(getApplicationContext()).inflate(
                        R.layout.custom_dialog_layout,
                        null);

                pauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                pauseDialog.setContentView(view);
                pauseDialog.show();
                // Called after show() so the layout change applies to the dialog window once it is
                // shown, making the sheet span the full screen width.
                pauseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                TextView txtTileDialog = pauseDialog.findViewById(R.id.txtTileDialog);
                TextView txtMessageDialog = pauseDialog.findViewById(R.id.txtMessageDialog);
                Button btnNegative = pauseDialog.findViewById(R.id.btnNegative);
                Button btnPositive = pauseDialog.findViewById(R.id.btnPositive);
                LinearLayout frameLayout = pauseDialog.findViewById(R.id.linearAdsBanner);

                if (NetworkStateHelper.isConnected(MainActivity.this)) {
                    // countForAds and nativeAd are inherited state. The counter rises only on
                    // connected presses; starting from 0, the second one reaches 2, resets it and
                    // shows an interstitial.
                    ++countForAds;
                    if (nativeAd != null) {
                        try {
                            @SuppressLint("InflateParams")
                            UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(MainActivity.this)
                                    .inflate(R.layout.ad_unified, null);
                            // A failure while inflating or filling the native ad is printed, and
                            // the dialog still opens without the ad.
                            populateNativeAdView(nativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (countForAds == 2) {
                    countForAds = 0;
                    if (NetworkStateHelper.isConnected(MainActivity.this)) {
                        showInterstitialAd();
                    }
                }

                txtTileDialog.setText(R.string.exit);
                txtMessageDialog.setText(R.string.exit_content);

                btnPositive.setText("Yes");
                btnNegative.setText("No");

                // Yes dismisses the sheet and finishes the activity; No only dismisses it.
                btnPositive.setOnClickListener(new DismissAndFinishListener(this, pauseDialog));
                btnNegative.setOnClickListener(new DismissListener(this, pauseDialog));
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so the only way out is the Agree
     * button, which just dismisses it.
     */
    public static void showPrivacyPolicy(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle("Privacy Policy");
        WebView wv = new WebView(context);
        wv.loadUrl("https://policy.example/privacy");

        // Both overloads load the new URL in the same WebView and return false, so links open
        // inside the dialog. One takes a WebResourceRequest, the other a plain string.
        wv.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.P)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        });

        builder.setView(wv);

        DialogInterface.OnClickListener onClickListener = (dialog, which) -> dialog.dismiss();
        builder.setPositiveButton("Agree", onClickListener);

        builder.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy(), while the activity is still alive.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This static flag is shared with DataService; it is set to true every time the activity
        // returns to the foreground.
        DataService.notificationsEnabled = true;
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
