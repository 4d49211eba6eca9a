/*
 * Drives DataService one tick at a time through refreshData. Each tick copies the per-network byte
 * totals from the fake stats into "todaydata", adds a second to the connected network's duration,
 * archives the previous day as JSON into "monthdata" and "yeardata" when today_date no longer
 * matches, records the TrafficStats delta in the 300-sample speed history, and shows or stops the
 * foreground notification by the settings. Tests start the polling thread only where it is under
 * test.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.app;
import static com.renvitec.smartinternetspeedmeter.TestDevice.day;
import static com.renvitec.smartinternetspeedmeter.TestDevice.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

import com.renvitec.smartinternetspeedmeter.services.DataService;

import app.network.NetworkUsageCounters;
import app.network.SpeedHistory;
import app.ui.dimens.preferences.store.PreferenceUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobTest {
    private TestDevice.Stats stats;
    private DataService service;

    @Before
    public void setUp() {
        // Phone state is granted so mobile totals can be read; without it the mobile path warns
        // instead.
        TestDevice.grantPhoneState();
        TestDevice.connect(ConnectivityManager.TYPE_WIFI);
        stats = TestDevice.networkStats();
        stats.bytes.put(ConnectivityManager.TYPE_WIFI, new long[]{3000, 1000});
        stats.bytes.put(ConnectivityManager.TYPE_MOBILE, new long[]{500, 200});
        DataService.serviceRunning = false;
        // The counters, speed history and running flag are static and outlive a single service, so
        // each test starts them from zero and empty.
        NetworkUsageCounters.rxSnapshot = 0;
        NetworkUsageCounters.txSnapshot = 0;
        SpeedHistory.initialized = false;
        SpeedHistory.downSamples.clear();
        SpeedHistory.upSamples.clear();
        // Only created, not started: no polling thread runs unless a test calls onStartCommand.
        service = Robolectric.buildService(DataService.class).create().get();
        // today_date set to today keeps the first tick from archiving.
        prefs("todaydata").edit().putString("today_date", day(0)).commit();
    }

    @Test
    public void serviceStoresTodayTotalsAndCountsTheActiveNetworksTime() {
        service.refreshData();
        SharedPreferences today = prefs("todaydata");
        // Totals are received plus sent per network: Wi-Fi 3000 + 1000 = 4000, mobile 500 + 200 =
        // 700.
        assertEquals(4000, today.getLong("WIFI_DATA", 0));
        assertEquals(3000, today.getLong("WIFI_RECIVE", 0));
        assertEquals(1000, today.getLong("WIFI_SENT", 0));
        assertEquals(700, today.getLong("MOBILE_DATA", 0));
        assertEquals(500, today.getLong("MOBILE_RECIVE", 0));
        assertEquals(200, today.getLong("MOBILE_SENT", 0));
        assertEquals(1, today.getLong("WIFI_DURATION", 0));
        assertEquals(0, today.getLong("MOBILE_DURATION", 0));

        TestDevice.connect(ConnectivityManager.TYPE_MOBILE);
        service.refreshData();
        assertEquals(1, today.getLong("WIFI_DURATION", 0));
        assertEquals(1, today.getLong("MOBILE_DURATION", 0));
        // TOTAL_DURATION counts ticks with any connection, so the offline tick below leaves it at
        // 2.
        assertEquals(2, today.getLong("TOTAL_DURATION", 0));

        TestDevice.connect(-1);
        service.refreshData();
        assertEquals(2, today.getLong("TOTAL_DURATION", 0));
    }

    @Test
    public void newDayArchivesYesterdayAsJsonAndResetsToday() throws Exception {
        // An earlier today_date makes the next tick treat the stored values as a finished day.
        prefs("todaydata").edit().putString("today_date", day(1)).putLong("WIFI_DATA", 42)
                .putLong("MOBILE_DURATION", 7).commit();
        service.refreshData();
        for (String archive : new String[]{"monthdata", "yeardata"}) {
            // Both archives keep the day under its date string with its values unchanged.
            JSONObject stored = new JSONObject(prefs(archive).getString(day(1), null));
            assertEquals(42, stored.getLong("WIFI_DATA"));
            assertEquals(7, stored.getLong("MOBILE_DURATION"));
        }
        SharedPreferences today = prefs("todaydata");
        assertEquals(day(0), today.getString("today_date", null));
        assertFalse(today.contains("WIFI_DATA"));
        assertFalse(today.contains("MOBILE_DURATION"));
    }

    @Test
    public void speedIsTheByteDeltaOfEachTickOverThreeHundredSamples() throws Exception {
        ShadowTrafficStats.setTotalRxBytes(10_000);
        ShadowTrafficStats.setTotalTxBytes(5_000);
        service.onStartCommand(null, 0, 1);
        // The thread is renamed "stopped" and joined for up to 3 s, so the ticks below come only
        // from the test.
        service.notificationThread.setName("stopped");
        service.notificationThread.join(3000);
        assertEquals(300, SpeedHistory.downSamples.size());
        // This tick sets the byte baseline at 10000 received and 5000 sent, so the next tick's
        // deltas are 2048 and 1024.
        service.refreshData();

        ShadowTrafficStats.setTotalRxBytes(10_000 + 2048);
        ShadowTrafficStats.setTotalTxBytes(5_000 + 1024);
        service.refreshData();
        // The list keeps its length: the newest delta lands at index 299 as the oldest drops out.
        assertEquals(300, SpeedHistory.downSamples.size());
        assertEquals(300, SpeedHistory.upSamples.size());
        assertEquals(2048L, (long) SpeedHistory.downSamples.get(299));
        assertEquals(1024L, (long) SpeedHistory.upSamples.get(299));
        assertEquals(2048, SpeedHistory.lastDownload);
        assertEquals(1024, SpeedHistory.lastUpload);
    }

    @Test
    public void notificationFollowsTheSettings() {
        PreferenceUtils.setBoolean(app(), "NOTIFICATION", true);
        prefs("todaydata").edit().putLong("MOBILE_DATA", 1536L * 1024 * 1024).putLong("WIFI_DATA", 5L * 1024 * 1024).commit();
        service.refreshData();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // The seeded 1536 MB shows as 1.5GB on this first tick; the tick then stores the 700 stats
        // bytes, so the next title shows 0MB.
        assertEquals("Mobile: 1.5GB   ", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Speed 0 KB/s", shown.extras.getString(Notification.EXTRA_TEXT));

        PreferenceUtils.setBoolean(app(), "WIFIDATA", true);
        PreferenceUtils.setBoolean(app(), "UPDOWNSPEED", true);
        service.refreshData();
        shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Mobile: 0MB   Wi-Fi: 0MB", shown.extras.getString(Notification.EXTRA_TITLE));
        // UPDOWNSPEED splits the speed into down and up parts, each 0 KB/s with no counter change.
        assertEquals("Down: \u25BC0 KB/s  Up: \u25B20 KB/s", shown.extras.getString(Notification.EXTRA_TEXT));

        PreferenceUtils.setBoolean(app(), "DISCONNECTED", true);
        TestDevice.connect(-1);
        service.refreshData();
        // With DISCONNECTED on and no connection the foreground notification is removed; turning
        // it off brings it back, and NOTIFICATION off removes it whatever the connection.
        assertTrue(shadowOf(service).isForegroundStopped());

        PreferenceUtils.setBoolean(app(), "DISCONNECTED", false);
        service.refreshData();
        assertFalse(shadowOf(service).isForegroundStopped());
        PreferenceUtils.setBoolean(app(), "NOTIFICATION", false);
        service.refreshData();
        assertTrue(shadowOf(service).isForegroundStopped());
    }

    @Test
    public void withoutPhoneStateBeforeAndroid10TheTickWarnsAndStillStoresTheTotals() throws Exception {
        shadowOf(app()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        int sdk = Build.VERSION.SDK_INT;
        // Sets SDK_INT to Android 9 so the pre-Android 10 permission path runs; the finally block
        // restores it so later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        try {
            // The tick runs on its own thread as on the polling thread, and the handler records
            // any uncaught exception so it fails the assertion instead of being lost.
            Thread tick = new Thread(service::refreshData);
            tick.setUncaughtExceptionHandler((thread, e) -> failure.set(e));
            tick.start();
            tick.join(5000);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertNull(failure.get());
        TestDevice.idle(0);
        assertEquals("You don't have READ_PHONE_STATE permission", ShadowToast.getTextOfLatestToast());
        assertEquals(700, prefs("todaydata").getLong("MOBILE_DATA", 0));
    }

    @Test
    public void destroyingTheServiceEndsItsPollingThread() throws Exception {
        service.onStartCommand(null, 0, 1);
        Thread polling = service.notificationThread;
        service.onDestroy();
        polling.join(3000);
        assertFalse(polling.isAlive());
    }
}
