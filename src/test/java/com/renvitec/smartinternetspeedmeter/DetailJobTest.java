/*
 * Puts a DetailFragment, built from two UsageRecords with argument position 1, into frame_adfree
 * on the back stack. It checks that each of thirteen text views shows the matching field of the
 * second record. The activity is then recreated, the date must still show, and back must leave
 * frame_adfree empty.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.shown;
import static com.renvitec.smartinternetspeedmeter.TestDevice.tap;
import static com.renvitec.smartinternetspeedmeter.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.renvitec.smartinternetspeedmeter.fragment.DetailFragment;

import app.network.UsageRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DetailJobTest {

    @Test
    public void detailShowsEachValueOfTheChosenRecordKeepsItOnRecreateAndBackCloses() {
        // An empty record at index 0, so texts taken from the wrong position would not match.
        UsageRecord other = new UsageRecord();
        UsageRecord record = new UsageRecord();
        record.date = "Dec 01, 2026";
        record.mobileData = "m-data"; record.mobileSent = "m-sent";
        record.mobileReceived = "m-recv"; record.mobileDuration = "m-time";
        record.wifiData = "w-data"; record.wifiSent = "w-sent";
        record.wifiReceived = "w-recv"; record.wifiDuration = "w-time";
        record.totalData = "t-data"; record.totalSent = "t-sent";
        record.totalReceived = "t-recv"; record.totalDuration = "t-time";
        TestDevice.noStoreFetch();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // After recreate, the framework builds the fragment again from its class and arguments
        // rather than through this constructor. The date check after recreate therefore shows that
        // the chosen record survives without this list.
        DetailFragment detail = new DetailFragment(Arrays.asList(other, record));
        Bundle arguments = new Bundle();
        arguments.putInt("position", 1);
        detail.setArguments(arguments);
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frame_adfree, detail, null)
                .addToBackStack(null).commit();
        TestDevice.idle(0.3);

        // ids[i] must show expected[i], so the two arrays keep the same order.
        int[] ids = {R.id.txt_date, R.id.txt_mobile_used, R.id.txt_mobile_sent, R.id.txt_mobile_recive,
                R.id.txt_mobile_duration, R.id.txt_wifi_used, R.id.txt_wifi_sent, R.id.txt_wifi_recive,
                R.id.txt_wifi_duration, R.id.txt_all_used, R.id.txt_all_sent, R.id.txt_all_recive,
                R.id.txt_all_duration};
        String[] expected = {"Dec 01, 2026", "m-data", "m-sent", "m-recv", "m-time", "w-data", "w-sent",
                "w-recv", "w-time", "t-data", "t-sent", "t-recv", "t-time"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(activity, ids[i]));
        }
        // recreate destroys the activity and builds a new one, which is why controller.get() is
        // fetched again below.
        controller.recreate();
        TestDevice.idle(0.3);
        activity = controller.get();
        assertEquals("Dec 01, 2026", text(activity, R.id.txt_date));
        tap(activity, R.id.img_back);
        assertNull(shown(activity, R.id.frame_adfree));
    }
}
