package com.renvitec.smartinternetspeedmeter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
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

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;
import com.renvitec.smartinternetspeedmeter.services.DataService;

import d.c.b.c.a.e_2;
import d.c.b.c.a.g;
import app.ui.BaseActivity;
import app.ui.DismissAndFinishListener;
import app.ui.DismissListener;
import app.ui.UpdateCheckTask;
import app.ui.dimens.preferences.store.PreferenceUtils;
import app.network.NetworkStateHelper;

import java.util.List;

public class MainActivity extends BaseActivity {
    public g bannerAd;
    public d.a.a.a.a_2 referrerClient;
    @BindView(R.id.banner_container)
    public LinearLayout banner_container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        NetworkStateHelper.getNetworkState(getApplicationContext());
        new UpdateCheckTask(this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The same id is also registered in MyApplication.onCreate.
        a.a.b.b.a_2.L(this, getResources().getString(R.string.App_id));
        try {
            // If construction throws, bannerAd stays null. That is why onPause, onResume and
            // onDestroy null-check it.
            bannerAd = new g(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Converts the screen width from pixels to dp for the adaptive banner size. For
            // example, 1080 px at density 2.75 gives 392.7, which the cast truncates to 392.
            int adWidth = (int) (widthPixels / density);
            bannerAd.setAdSize(e_2.a(this, adWidth));
            bannerAd.setAdUnitId(getResources().getString(R.string.BANNER));
            d.c.b.c.a.d_2.a_2 adRequestBuilder = new d.c.b.c.a.d_2.a_2();
            adRequestBuilder.a.d.add("C6DAE294DC679463E752B2DFBB73DE48");
            d.c.b.c.a.d_2 adRequest = adRequestBuilder.b();
            banner_container.addView(bannerAd);
            bannerAd.b(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences pref = getSharedPreferences("PREF", Context.MODE_PRIVATE);
        // The default is true, so an install with no saved value counts as a first launch.
        if (pref.getBoolean("isFirst", true)) {
            if (NetworkStateHelper.isConnected(this)) {
                showPrivacyPolicy(this);
            }
            d.a.a.a.b_2 referrerClientImpl = new d.a.a.a.b_2(this);
            referrerClient = referrerClientImpl;
            d.a.a.a.c_2 stateListener = new d.a.a.a.c_2() {};
            // Binds to the Play Store install referrer service
            if (referrerClientImpl.a_5 == 2 && referrerClientImpl.c != null && referrerClientImpl.d_4 != null) {
                a.a.b.b.a_2.Q("InstallReferrerClient", "Service connection is valid. No need to re-initialize.");
            } else if (referrerClientImpl.a_5 == 1) {
                a.a.b.b.a_2.R("InstallReferrerClient", "Client is already in the process of connecting to the service.");
            } else if (referrerClientImpl.a_5 == 3) {
                a.a.b.b.a_2.R("InstallReferrerClient", "Client was already closed and can't be reused. Please create another instance.");
            } else {
                a.a.b.b.a_2.Q("InstallReferrerClient", "Starting install referrer service setup.");
                Intent referrerIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                referrerIntent.setComponent(new ComponentName("com.android.vending",
                        "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                List<ResolveInfo> services = referrerClientImpl.b.getPackageManager().queryIntentServices(referrerIntent, 0);
                ServiceInfo serviceInfo;
                // Only the first resolved service is checked. A null or empty result sets the
                // state back to 0.
                if (services != null && !services.isEmpty() && (serviceInfo = services.get(0).serviceInfo) != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    boolean playStoreCompatible = false;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        PackageManager packageManager = referrerClientImpl.b.getPackageManager();
                        try {
                            // The version code must be at least 80837300. If the package lookup
                            // fails, the Play Store is treated as incompatible.
                            playStoreCompatible = packageManager.getPackageInfo("com.android.vending",
                                    PackageManager.GET_META_DATA).versionCode >= 80837300;
                        } catch (PackageManager.NameNotFoundException e) {
                            playStoreCompatible = false;
                        }
                    }
                    if (playStoreCompatible) {
                        d.a.a.a.b_2.b_3 connection = referrerClientImpl.new b_3(stateListener, null);
                        // The connection is stored on the client before binding. A failed bind
                        // resets the state to 0.
                        referrerClientImpl.d_4 = connection;
                        // Binds with a copy of the explicit-component intent built above.
                        if (referrerClientImpl.b.bindService(new Intent(referrerIntent), connection, Context.BIND_AUTO_CREATE)) {
                            a.a.b.b.a_2.Q("InstallReferrerClient", "Service was bonded successfully.");
                        } else {
                            a.a.b.b.a_2.R("InstallReferrerClient", "Connection to service is blocked.");
                            referrerClientImpl.a_5 = 0;
                        }
                    } else {
                        a.a.b.b.a_2.R("InstallReferrerClient", "Play Store missing or incompatible. Version 8.3.73 or later required.");
                        referrerClientImpl.a_5 = 0;
                    }
                } else {
                    referrerClientImpl.a_5 = 0;
                    a.a.b.b.a_2.Q("InstallReferrerClient", "Install Referrer service unavailable on device.");
                }
            }
            // Cleared whatever the referrer setup did, so this block runs once per install until
            // app data is cleared. A failed bind is not retried.
            pref.edit().putBoolean("isFirst", false).apply();
        }
        showFragment(new HomeFragment());

        // The static flag stops a second start while the service reports itself as running.
        if (!DataService.serviceRunning) {
            Intent serviceIntent = new Intent(this, DataService.class);
            startService(serviceIntent);
        }

        if (PreferenceUtils.getBoolean(this, "STARTONBOOT")) {
            Intent intent = new Intent();
            intent.setAction("com.renvitec.internetspeedmeter");
            sendBroadcast(intent);
        }

        // Unlike the broadcast above, this one is sent on every onCreate, with no preference
        // check.
        Intent intent = new Intent();
        intent.setAction("com.tofabd.internetmeter");
        sendBroadcast(intent);
    }


    /**
     * Every fragment shown here gets the tag "HomeFragment", whatever its class. onBackPressed
     * looks up that tag.
     */
    public final void showFragment(Fragment show) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_main, show, "HomeFragment");
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            // If nothing carries the tag, the home screen is restored instead of showing the exit
            // dialog.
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
                pauseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                TextView txtTileDialog = pauseDialog.findViewById(R.id.txtTileDialog);
                TextView txtMessageDialog = pauseDialog.findViewById(R.id.txtMessageDialog);
                Button btnNegative = pauseDialog.findViewById(R.id.btnNegative);
                Button btnPositive = pauseDialog.findViewById(R.id.btnPositive);
                LinearLayout frameLayout = pauseDialog.findViewById(R.id.linearAdsBanner);

                if (NetworkStateHelper.isConnected(MainActivity.this)) {
                    // The counter only advances when the check passes, so only those dialogs count
                    // toward the interstitial.
                    ++countForAds;
                    if (nativeAd != null) {
                        try {
                            @SuppressLint("InflateParams")
                            UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(MainActivity.this)
                                    .inflate(R.layout.ad_unified, null);
                            populateNativeAdView(nativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // An interstitial is attempted on every second counted exit dialog, and the
                // counter then restarts at 0.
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

                // Both buttons receive the dialog so the listeners can dismiss it.
                btnPositive.setOnClickListener(new DismissAndFinishListener(this, pauseDialog));
                btnNegative.setOnClickListener(new DismissListener(this, pauseDialog));
            }
        }
    }

    /**
     * The only button is "Agree", and it just dismisses the dialog.
     */
    public static void showPrivacyPolicy(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle("Privacy Policy");
        WebView wv = new WebView(context);
        wv.loadUrl("https://policy.example/privacy");

        wv.setWebViewClient(new WebViewClient() {
            @TargetApi(Build.VERSION_CODES.P)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Both overloads reload the link inside the same WebView and return false. The
                // request-based one covers newer API levels and the string one covers older ones.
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
            bannerAd.c();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.a();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set to true again on every resume.
        DataService.notificationsEnabled = true;
        if (bannerAd != null) {
            bannerAd.d();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
