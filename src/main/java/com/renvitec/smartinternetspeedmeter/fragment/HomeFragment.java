/*
 * Shows today's Wi-Fi, mobile or combined data usage and connection time, read from the
 * "todaydata" shared preferences. onCreateView binds the views, picks the starting network from
 * the current connection state, loads an interstitial ad when online, and starts a background
 * thread that posts refreshTodayStats to the handler about once a second. refreshTodayStats turns
 * the stored byte counts into MB or GB strings and fills the wave view and text fields for the
 * network chosen in the radio group. The thread runs until onDestroyView renames it. onAttach must
 * set context before any of this runs.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.network.NetworkStateHelper;
import app.tabs.BaseFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitec.smartinternetspeedmeter.R;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import me.itangqi.waveloadingview.WaveLoadingView;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.radioGroup1)
    public RadioGroup radioGroup1;
    @BindView(R.id.waveLoadingView)
    public WaveLoadingView waveLoadingView;
    @BindView(R.id.txt_today_used)
    public TextView txt_today_used;
    @BindView(R.id.txt_today_duration)
    public TextView txt_today_duration;
    @BindView(R.id.txt_today_sent)
    public TextView txt_today_sent;
    @BindView(R.id.txt_today_recive)
    public TextView txt_today_recive;
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView; every network check
     * and preference read here goes through it.
     */
    public Context context;

    /**
     * Used only to detect a change of day: the loop compares this day-level string each second, so
     * the time of day never triggers a reset.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public Thread refreshThread;
    public Handler handler = new Handler();

    /**
     * Starts null, so the first loop pass always counts as a new day; that reset changes nothing
     * because both last values are already 0.
     */
    public String lastDate = null;
    /**
     * Megabyte values seen on the previous refresh, subtracted in refreshTodayStats so that
     * wifiTotal and mobileTotal grow only by each refresh's increase.
     */
    public double lastWifiData = 0;
    public double lastMobileData = 0;
    /**
     * 0 shows mobile, 1 shows Wi-Fi and 2 shows the sum; refreshTodayStats treats any value other
     * than 0 or 1 as the sum.
     */
    public int selectedNetwork = 0;
    /**
     * Running MB sums built from the per-refresh increases; a change of day resets the last values
     * but not these.
     */
    public double wifiTotal;
    public double mobileTotal;

    /**
     * Built here but shown by the view binding just before an interstitial is displayed; back
     * presses and outside taps cannot cancel it.
     */
    public ProgressDialog progressDialog;

    /**
     * Stays null if the device was offline when the view was created; the binding's click handlers
     * check for null and isLoaded before showing it.
     */
    public InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @BindView fields through HomeFragment_ViewBinding, so those fields are usable
        // only after this call.
        ButterKnife.bind(this, view);

        // The starting selection is applied before the listener below is registered, so
        // selectedNetwork and the title are set here by hand rather than by the listener.
        if (NetworkStateHelper.getNetworkState(context).equals("wifi_enabled")) {
            radioGroup1.check(R.id.radio_wifi);
            selectedNetwork = 1;
            waveLoadingView.setProgressValue(0);
            waveLoadingView.setBottomTitle("Wi-Fi Usage ！");
        } else {
            radioGroup1.check(R.id.radio_mobile);
            selectedNetwork = 0;
            waveLoadingView.setProgressValue(0);
            waveLoadingView.setBottomTitle("Mobile Usage ！");
        }

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Loading...");
        progressDialog.setMessage("Please Wait Ads is Loading");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        // Ads are requested only while connected; otherwise the binding's click handlers fall
        // through to plain fragment replacement.
        if (NetworkStateHelper.isConnected(context)) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(getResources().getString(R.string.FULLSCREEN));
            AdRequest.Builder builder = new AdRequest.Builder();
            // test device id for the ad request
            builder.addTestDevice("YOUR_TEST_DEVICE_ID");
            AdRequest request = builder.build();
            interstitialAd.loadAd(request);
        }

        // Each choice zeroes the wave and sets its title; the numbers change on the next refresh,
        // about a second later at most, and that refresh also puts the wave progress back to 50.
        radioGroup1.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_mobile:
                    selectedNetwork = 0;
                    waveLoadingView.setProgressValue(0);
                    waveLoadingView.setBottomTitle("Mobile Usage ！");
                    break;
                case R.id.radio_wifi:
                    selectedNetwork = 1;
                    waveLoadingView.setProgressValue(0);
                    waveLoadingView.setBottomTitle("Wi-Fi Usage ！");
                    break;
                case R.id.radio_all:
                    selectedNetwork = 2;
                    waveLoadingView.setProgressValue(0);
                    waveLoadingView.setBottomTitle("Total Usage ！");
                    break;
            }
        });

        waveLoadingView.setShapeType(WaveLoadingView.ShapeType.CIRCLE);
        waveLoadingView.setProgressValue(10);
        waveLoadingView.setAmplitudeRatio(60);
        waveLoadingView.setAnimDuration(5000);
        waveLoadingView.pauseAnimation();
        waveLoadingView.resumeAnimation();
        waveLoadingView.cancelAnimation();
        waveLoadingView.startAnimation();

        // Fills the fields at once instead of leaving them blank until the thread's first posted
        // refresh.
        refreshTodayStats();

        // Refreshes the stats once a second until the thread is renamed to "stopped".
        refreshThread = new Thread(() -> {
            // The lambda reads the field refreshThread, which is assigned before start() is
            // called, so the reference is already set by the first check.
            while (!refreshThread.getName().equals("stopped")) {
                final Calendar calendar = Calendar.getInstance();
                // The date is taken on the background thread, but the comparison and reset run
                // inside the posted task, so lastDate and the last values are only touched on the
                // handler's thread.
                final String date = dateFormat.format(calendar.getTime());

                handler.post(() -> {
                    // On a new day the last values go back to 0, so the next refresh counts the
                    // whole stored amount as the increase.
                    if (!date.equals(lastDate)) {
                        lastDate = date;
                        lastWifiData = 0;
                        lastMobileData = 0;
                    }
                    refreshTodayStats();
                });

                try {
                    // The stop check runs only after this sleep, so stopping can take up to about
                    // a second.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

        // Named something other than "stopped" before start, so the loop's first check passes.
        refreshThread.setName("started");
        refreshThread.start();
        return view;
    }

    /**
     * Swaps the fragment shown in frame_main and pushes the change onto the back stack, so Back
     * returns to this screen; the binding's click handlers call it.
     */
    public final void replaceFragment(Fragment fragment, String tag) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.frame_main, fragment, tag);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public final void refreshTodayStats() {
        String dailyWifiUsedMB, dailyMobileUsedMB, dailyTotalUsedMB;
        String mobileSentMB, mobileReceiveMB, totalReceiveMB;
        String wifiSentMB, wifiReceiveMB, totalSentMB;
        String mobileDuration, wifiDuration, totalDuration;

        double wifiData = 0, mobileData = 0, mobileRecive = 0, mobileSent = 0, wifiRecive = 0, wifiSent = 0;
        double totalRecive = 0, totalSent = 0;
        double todayMobileDuration = 0, todayWifiDuration = 0, todayTotalDuration = 0;

        try {
            // Byte counts are stored as longs, and dividing by 1024 × 1024 gives MB: 5,242,880
            // bytes becomes 5.0. Durations are kept as stored, and formatDuration reads them as
            // seconds.
            SharedPreferences sp = context.getSharedPreferences("todaydata", Context.MODE_PRIVATE);
            wifiData = (double) sp.getLong("WIFI_DATA", 0) / (1024.0 * 1024.0);
            mobileData = (double) sp.getLong("MOBILE_DATA", 0) / (1024.0 * 1024.0);

            mobileSent = (double) sp.getLong("MOBILE_SENT", 0) / (1024.0 * 1024.0);
            mobileRecive = (double) sp.getLong("MOBILE_RECIVE", 0) / (1024.0 * 1024.0);
            todayMobileDuration = (double) sp.getLong("MOBILE_DURATION", 0);

            wifiSent = (double) sp.getLong("WIFI_SENT", 0) / (1024.0 * 1024.0);
            wifiRecive = (double) sp.getLong("WIFI_RECIVE", 0) / (1024.0 * 1024.0);
            todayWifiDuration = (double) sp.getLong("WIFI_DURATION", 0);

            totalRecive = mobileRecive + wifiRecive;
            totalSent = mobileSent + wifiSent;
            todayTotalDuration = todayMobileDuration + todayWifiDuration;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Summed outside the try, so after a failure it uses whatever wifiData and mobileData held
        // at that point.
        double totalData = wifiData + mobileData;
        // Holds twelve display strings in a fixed order; the list.get indexes below must follow
        // the order of the adds, which put mobile sent before received but Wi-Fi received before
        // sent.
        ArrayList<String> list = new ArrayList<>();

        // Values of 1024 MB or more are shown in GB with up to two decimals: 1536 MB gives "1.5
        // GB", while 1023.5 MB stays "1023.5 MB".
        if (wifiData < 1024)
            list.add(decimalFormat.format(wifiData) + " MB");
        else
            list.add(decimalFormat.format(wifiData / 1024) + " GB");

        if (mobileData < 1024)
            list.add(decimalFormat.format(mobileData) + " MB");
        else
            list.add(decimalFormat.format(mobileData / 1024) + " GB");

        if (totalData < 1024)
            list.add(decimalFormat.format(totalData) + " MB");
        else
            list.add(decimalFormat.format(totalData / 1024) + " GB");

        if (mobileSent < 1024)
            list.add(decimalFormat.format(mobileSent) + " MB");
        else
            list.add(decimalFormat.format(mobileSent / 1024) + " GB");

        if (mobileRecive < 1024)
            list.add(decimalFormat.format(mobileRecive) + " MB");
        else
            list.add(decimalFormat.format(mobileRecive / 1024) + " GB");

        if (wifiRecive < 1024)
            list.add(decimalFormat.format(wifiRecive) + " MB");
        else
            list.add(decimalFormat.format(wifiRecive / 1024) + " GB");

        if (wifiSent < 1024)
            list.add(decimalFormat.format(wifiSent) + " MB");
        else
            list.add(decimalFormat.format(wifiSent / 1024) + " GB");

        // The two durations go in at indexes 7 and 8, between the Wi-Fi strings and the total byte
        // strings.
        list.add(formatDuration(todayMobileDuration));
        list.add(formatDuration(todayWifiDuration));

        if (totalRecive < 1024)
            list.add(decimalFormat.format(totalRecive) + " MB");
        else
            list.add(decimalFormat.format(totalRecive / 1024) + " GB");

        if (totalSent < 1024)
            list.add(decimalFormat.format(totalSent) + " MB");
        else
            list.add(decimalFormat.format(totalSent / 1024) + " GB");

        list.add(formatDuration(todayTotalDuration));

        // Adds only the change since the last refresh: with lastWifiData 10 and wifiData 12.5,
        // wifiTotal grows by 2.5.
        wifiTotal += (wifiData - lastWifiData);
        mobileTotal += (mobileData - lastMobileData);

        lastWifiData = wifiData;
        lastMobileData = mobileData;

        dailyWifiUsedMB = list.get(0);
        dailyMobileUsedMB = list.get(1);
        dailyTotalUsedMB = list.get(2);
        mobileSentMB = list.get(3);
        mobileReceiveMB = list.get(4);
        wifiReceiveMB = list.get(5);
        wifiSentMB = list.get(6);
        mobileDuration = list.get(7);
        wifiDuration = list.get(8);
        totalReceiveMB = list.get(9);
        totalSentMB = list.get(10);
        totalDuration = list.get(11);

        // Every branch sets the wave to 50 and fills the same four texts, each time from the
        // chosen network's strings.
        if (selectedNetwork == 0) {
            waveLoadingView.setProgressValue(50);
            waveLoadingView.setCenterTitle(dailyMobileUsedMB);
            txt_today_used.setText(dailyMobileUsedMB);
            txt_today_recive.setText(mobileReceiveMB);
            txt_today_sent.setText(mobileSentMB);
            txt_today_duration.setText(mobileDuration);
        } else if (selectedNetwork == 1) {
            waveLoadingView.setProgressValue(50);
            waveLoadingView.setCenterTitle(dailyWifiUsedMB);
            txt_today_used.setText(dailyWifiUsedMB);
            txt_today_recive.setText(wifiReceiveMB);
            txt_today_sent.setText(wifiSentMB);
            txt_today_duration.setText(wifiDuration);
        } else {
            waveLoadingView.setProgressValue(50);
            waveLoadingView.setCenterTitle(dailyTotalUsedMB);
            txt_today_used.setText(dailyTotalUsedMB);
            txt_today_recive.setText(totalReceiveMB);
            txt_today_sent.setText(totalSentMB);
            txt_today_duration.setText(totalDuration);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loop sees this name on its next pass and ends; onCreateView starts a new one.
        refreshThread.setName("stopped");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    public final String formatDuration(double duration) {
        // Treats duration as seconds: 3725 gives 1 hour, 125 % 3600 / 60 = 2 minutes and 5
        // seconds, so "01:02:05". Hours above 99 print in full, so 360000 gives "100:00:00".
        int hours = (int) (duration / 3600);
        int minutes = (int) ((duration % 3600) / 60);
        int seconds = (int) (duration % 60);
        return (String.format("%02d:%02d:%02d", hours, minutes, seconds));
    }
}
