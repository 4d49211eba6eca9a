/*
 * Seeds the todaydata and monthdata preference files, opens the data-usage screen, and checks
 * DailyDataFragment's rows and totals. Row 0 is today, read from todaydata. Later rows come from
 * monthdata entries keyed by day(n), and a day with no entry still gets a row showing 0 MB. The
 * other tests check that some archived keys are deleted when the screen loads, and that a
 * non-numeric stored value reads as 0 MB without stopping the list.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.day;
import static com.renvitec.smartinternetspeedmeter.TestDevice.dayJson;
import static com.renvitec.smartinternetspeedmeter.TestDevice.prefs;
import static com.renvitec.smartinternetspeedmeter.TestDevice.shown;
import static com.renvitec.smartinternetspeedmeter.TestDevice.tap;
import static com.renvitec.smartinternetspeedmeter.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvitec.smartinternetspeedmeter.fragment.DailyDataFragment;
import com.renvitec.smartinternetspeedmeter.fragment.DetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DailyJobTest {
    private static final long MB = 1024 * 1024;

    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    public void dailyListsTodayAndArchivedDaysWithTotalsAndOpensDetail() {
        // Going by the checks below, dayJson takes wifi data, mobile data, wifi seconds and mobile
        // seconds. Today's 30 wifi seconds plus the archived 60 make 90, shown as 00:01:30, and
        // 3600 mobile seconds show as 01:00:00.
        prefs("todaydata").edit().putLong("WIFI_DATA", 3 * MB).putLong("WIFI_DURATION", 30).commit();
        prefs("monthdata").edit().putString(day(1), dayJson(20 * MB, 1024 * MB, 60, 3600)).commit();
        MainActivity activity = TestDevice.startMain();
        tap(activity, R.id.liner_data_usage);
        DailyDataFragment daily = (DailyDataFragment) shown(activity, R.id.frame_main);

        // Today plus 29 further rows, including days with no stored entry, such as row 2.
        assertEquals(30, daily.rows.size());
        assertEquals("Today", daily.rows.get(0).date);
        assertEquals("3 MB", daily.rows.get(0).wifiData);
        assertEquals(day(1), daily.rows.get(1).date);
        assertEquals("20 MB", daily.rows.get(1).wifiData);
        assertEquals("1 GB", daily.rows.get(1).mobileData);
        assertEquals("01:00:00", daily.rows.get(1).mobileDuration);
        assertEquals("0 MB", daily.rows.get(2).totalData);

        TestDevice.idle(1.2);
        assertEquals("23 MB", text(activity, R.id.txt_wifi_total));
        assertEquals("1 GB", text(activity, R.id.txt_mobile_total));
        // Wifi is 3 + 20 = 23 MB, and adding the 1024 MB of mobile gives 1047 MB. That is about
        // 1.0225 GB, printed as 1.02 GB.
        assertEquals("1.02 GB", text(activity, R.id.txt_total));
        assertEquals("00:01:30", text(activity, R.id.wifi_duration_total));

        // Clicking the detail area of row 1 opens DetailFragment in frame_adfree at that row's
        // position.
        daily.cardList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.liner_detail).performClick();
        TestDevice.idle(0.3);
        DetailFragment detail = (DetailFragment) shown(activity, R.id.frame_adfree);
        assertEquals(1, detail.position);
        assertEquals(day(1), detail.txt_date.getText().toString());
    }

    @Test
    public void archivedDaysPastTheRangeAreDropped() {
        // Of three archived keys, loading the screen keeps day(35) and removes day(39) and
        // day(400) from monthdata.
        prefs("monthdata").edit().putString(day(35), dayJson(MB, MB, 1, 1))
                .putString(day(39), dayJson(MB, MB, 1, 1)).putString(day(400), dayJson(MB, MB, 1, 1)).commit();
        MainActivity activity = TestDevice.startMain();
        tap(activity, R.id.liner_data_usage);
        assertTrue(prefs("monthdata").contains(day(35)));
        assertFalse(prefs("monthdata").contains(day(39)));
        assertFalse(prefs("monthdata").contains(day(400)));
    }

    @Test
    public void aDayStoredWithANonNumberShowsAsZeroAndTheListStillLoads() {
        // day(1) holds a string where a number belongs; its row reads 0 MB, and day(2) after it
        // still loads with 20 MB.
        prefs("monthdata").edit().putString(day(1), "{\"WIFI_DATA\":\"none\"}")
                .putString(day(2), dayJson(20 * MB, 0, 60, 0)).commit();
        MainActivity activity = TestDevice.startMain();
        tap(activity, R.id.liner_data_usage);
        DailyDataFragment daily = (DailyDataFragment) shown(activity, R.id.frame_main);
        assertEquals("0 MB", daily.rows.get(1).wifiData);
        assertEquals("20 MB", daily.rows.get(2).wifiData);
    }
}
