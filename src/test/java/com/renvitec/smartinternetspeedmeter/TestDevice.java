package com.renvitec.smartinternetspeedmeter;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The host side of the Robolectric device: what a phone gives the app and Robolectric lacks or
 * leaves unset (network statistics, connection, usage access, permissions).
 */
public final class TestDevice {

    /** Answers querySummaryForDevice with the bytes set per network type. */
    public static final class Stats extends NetworkStatsManager {
        public final Map<Integer, long[]> bytes = new HashMap<>();

        public Stats(Context context) {
            super(context, null);
        }

        @Override
        public NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId,
                                                         long startTime, long endTime) {
            long[] rxTx = bytes.containsKey(networkType) ? bytes.get(networkType) : new long[2];
            return new NetworkStats.Bucket() {
                @Override
                public long getRxBytes() {
                    return rxTx[0];
                }

                @Override
                public long getTxBytes() {
                    return rxTx[1];
                }
            };
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Keeps the store-listing fetch (an AsyncTask) from running: there is no network here. */
    public static void noStoreFetch() {
        ShadowPausedAsyncTask.overrideExecutor(runnable -> { });
    }

    public static void grantUsageAccess(boolean allowed) {
        AppOpsManager ops = app().getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                app().getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    public static void grantPhoneState() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Installs the network statistics stand-in for the whole device and returns it. */
    public static Stats networkStats() {
        Stats stats = new Stats(app());
        ShadowContextImpl context = Shadow.extract(app().getBaseContext());
        context.setSystemService(Context.NETWORK_STATS_SERVICE, stats);
        return stats;
    }

    /** type: ConnectivityManager.TYPE_WIFI or TYPE_MOBILE; -1 for no network. */
    public static void connect(int type) {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Starts MainActivity as the launcher hands over to it, with the store fetch held back. */
    public static MainActivity startMain() {
        noStoreFetch();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        return activity;
    }

    /** Runs what is due on the main thread, after letting the given seconds pass. */
    public static void idle(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    public static SharedPreferences prefs(String name) {
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the app handle it. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0.3);
    }

    public static Fragment shown(MainActivity activity, int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /** The key the app stores a day under, daysBack days before today. */
    public static String day(int daysBack) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -daysBack);
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(cal.getTime());
    }

    /** A day's archive entry as DataService writes it. */
    public static String dayJson(long wifi, long mobile, long wifiDuration, long mobileDuration) {
        return "{\"WIFI_DATA\":" + wifi + ",\"WIFI_SENT\":" + wifi / 4 + ",\"WIFI_RECIVE\":" + (wifi - wifi / 4)
                + ",\"MOBILE_DATA\":" + mobile + ",\"MOBILE_SENT\":" + mobile / 4 + ",\"MOBILE_RECIVE\":"
                + (mobile - mobile / 4) + ",\"MOBILE_DURATION\":" + mobileDuration + ",\"WIFI_DURATION\":"
                + wifiDuration + ",\"TOTAL_DURATION\":" + (wifiDuration + mobileDuration) + "}";
    }
}
