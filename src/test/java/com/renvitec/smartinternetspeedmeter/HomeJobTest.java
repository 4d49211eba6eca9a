/*
 * Seeds today's per-network counters in "todaydata", starts the main screen and checks the home
 * figures, the radio button preselected from the connection type, the turn from MB to GB, and that
 * each tile opens its screen with back returning home. After a radio tap the tests call
 * refreshTodayStats themselves before reading the texts.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.prefs;
import static com.renvitec.smartinternetspeedmeter.TestDevice.shown;
import static com.renvitec.smartinternetspeedmeter.TestDevice.tap;
import static com.renvitec.smartinternetspeedmeter.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.widget.RadioGroup;

import com.renvitec.smartinternetspeedmeter.fragment.AboutFragment;
import com.renvitec.smartinternetspeedmeter.fragment.DailyDataFragment;
import com.renvitec.smartinternetspeedmeter.fragment.GraphFragment;
import com.renvitec.smartinternetspeedmeter.fragment.HistoryFragment;
import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;
import com.renvitec.smartinternetspeedmeter.fragment.SettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
    private static final long MB = 1024 * 1024;

    @Test
    public void homeShowsTodayForTheConnectionThenTheChosenNetwork() {
        // Keys keep the stored spelling RECIVE. 3725 s is 1 h 2 min 5 s, shown as 01:02:05.
        prefs("todaydata").edit().putLong("WIFI_DATA", 5 * MB).putLong("WIFI_SENT", MB)
                .putLong("WIFI_RECIVE", 4 * MB).putLong("WIFI_DURATION", 3725)
                .putLong("MOBILE_DATA", 1536 * MB).putLong("MOBILE_SENT", 512 * MB)
                .putLong("MOBILE_RECIVE", 1024 * MB).putLong("MOBILE_DURATION", 60).commit();
        TestDevice.connect(ConnectivityManager.TYPE_WIFI);
        MainActivity activity = TestDevice.startMain();
        HomeFragment home = (HomeFragment) shown(activity, R.id.frame_main);
        assertEquals(R.id.radio_wifi, ((RadioGroup) activity.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
        assertEquals("5 MB", text(activity, R.id.txt_today_used));
        assertEquals("1 MB", text(activity, R.id.txt_today_sent));
        assertEquals("4 MB", text(activity, R.id.txt_today_recive));
        assertEquals("01:02:05", text(activity, R.id.txt_today_duration));

        tap(activity, R.id.radio_mobile);
        home.refreshTodayStats();
        assertEquals("1.5 GB", text(activity, R.id.txt_today_used));
        assertEquals("512 MB", text(activity, R.id.txt_today_sent));
        assertEquals("1 GB", text(activity, R.id.txt_today_recive));
        assertEquals("00:01:00", text(activity, R.id.txt_today_duration));

        tap(activity, R.id.radio_all);
        home.refreshTodayStats();
        // All sums both networks: 5 + 1536 = 1541 MB, which is 1.504 GB and shows as 1.5 GB; the
        // durations 3725 + 60 = 3785 s give 01:03:05.
        assertEquals("1.5 GB", text(activity, R.id.txt_today_used));
        assertEquals("01:03:05", text(activity, R.id.txt_today_duration));
    }

    @Test
    public void mobileConnectionPreselectsMobileAndUnitsTurnAt1024Mb() {
        // MOBILE_DATA sits one MB below the unit turn and MOBILE_SENT exactly on it, so the first
        // stays in MB and the second becomes 1 GB.
        prefs("todaydata").edit().putLong("MOBILE_DATA", 1023 * MB).putLong("MOBILE_SENT", 1024 * MB).commit();
        TestDevice.connect(ConnectivityManager.TYPE_MOBILE);
        MainActivity activity = TestDevice.startMain();
        assertEquals(R.id.radio_mobile, ((RadioGroup) activity.findViewById(R.id.radioGroup1)).getCheckedRadioButtonId());
        assertEquals("1023 MB", text(activity, R.id.txt_today_used));
        assertEquals("1 GB", text(activity, R.id.txt_today_sent));
    }

    @Test
    public void tilesOpenTheirScreensAndBackReturnsHome() throws Exception {
        MainActivity activity = TestDevice.startMain();
        // The refresh thread is read once from the home fragment shown at start; after each tile
        // tap, joining it for up to 3 s and checking isAlive proves it ends once home is left.
        Thread refresh = ((HomeFragment) shown(activity, R.id.frame_main)).refreshThread;
        int[] tiles = {R.id.liner_data_usage, R.id.liner_data_history, R.id.liner_setting, R.id.liner_about};
        // Parallel to tiles: index i pairs a tile with the fragment type it must show in
        // frame_main.
        Class<?>[] screens = {DailyDataFragment.class, HistoryFragment.class, SettingFragment.class, AboutFragment.class};
        for (int i = 0; i < tiles.length; i++) {
            tap(activity, tiles[i]);
            assertTrue(screens[i].isInstance(shown(activity, R.id.frame_main)));
            refresh.join(3000);
            assertFalse(refresh.isAlive());
            activity.onBackPressed();
            TestDevice.idle(0.3);
            assertTrue(shown(activity, R.id.frame_main) instanceof HomeFragment);
        }
        // The live graph tile is checked apart because its screen opens in frame_adfree instead of
        // frame_main.
        tap(activity, R.id.liner_live_graph);
        assertTrue(shown(activity, R.id.frame_adfree) instanceof GraphFragment);
    }
}
