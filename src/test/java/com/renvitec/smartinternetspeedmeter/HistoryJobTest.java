/*
 * Seeds "yeardata" with one JSON entry per day, keyed by a formatted date, then opens the history
 * tile of a freshly started main screen and checks the list and its totals. The first test walks
 * the all, mobile and Wi-Fi filters, then the month picker: choosing a month sets selectedMonth at
 * once, but the list reloads only on OK. It ends by opening a day's detail and backing out to
 * home. The second test checks that a day entry missing keys still lets the month load.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.dayJson;
import static com.renvitec.smartinternetspeedmeter.TestDevice.prefs;
import static com.renvitec.smartinternetspeedmeter.TestDevice.shown;
import static com.renvitec.smartinternetspeedmeter.TestDevice.tap;
import static com.renvitec.smartinternetspeedmeter.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvitec.smartinternetspeedmeter.fragment.DetailFragment;
import com.renvitec.smartinternetspeedmeter.fragment.HistoryFragment;
import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {
    /**
     * 1048576 bytes; because the constant is long, products such as 2048 * MB use long arithmetic.
     */
    private static final long MB = 1024 * 1024;

    /**
     * Builds a day key for the current year and default locale, in the pattern the adapter's dates
     * are compared against; month is the 0-based Calendar month.
     */
    private static String key(int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), month, day);
        return new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(cal.getTime());
    }

    /**
     * Reads the data text of a row's bound view holder; findViewHolderForAdapterPosition finds
     * only rows that are laid out, as the first rows used here are.
     */
    private static String rowData(HistoryFragment history, int position) {
        RecyclerView.ViewHolder row = history.rv_history.findViewHolderForAdapterPosition(position);
        return ((TextView) row.itemView.findViewById(R.id.txt_item_data)).getText().toString();
    }

    /**
     * Opens the month dialog, clicks the given month and checks selectedMonth already changed,
     * then returns the still-open dialog so the caller picks OK or Cancel.
     */
    private static Dialog openPicker(MainActivity activity, HistoryFragment history, int month) {
        tap(activity, R.id.txt_month_name);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView months = picker.findViewById(R.id.rv_month);
        months.findViewHolderForAdapterPosition(month).itemView.performClick();
        TestDevice.idle(0.3);
        assertEquals(month, history.selectedMonth);
        return picker;
    }

    @Test
    public void historyShowsTheMonthFilteredAndTheMonthPickerLoadsOnlyOnOk() {
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        // Six months away, so it always differs from thisMonth and stays in 0..11; month 9 gives
        // 3.
        int otherMonth = (thisMonth + 6) % 12;
        // dayJson's arguments read as Wi-Fi bytes, mobile bytes, Wi-Fi seconds and mobile seconds,
        // as the totals below confirm: all is 10+20+5 = 35 MB and 60+120+30 = 210 s, mobile 20 MB
        // and 120 s, Wi-Fi 15 MB and 90 s.
        prefs("yeardata").edit().putString(key(thisMonth, 1), dayJson(10 * MB, 20 * MB, 60, 120))
                .putString(key(thisMonth, 2), dayJson(5 * MB, 0, 30, 0))
                .putString(key(otherMonth, 1), dayJson(2048 * MB, 0, 0, 0)).commit();
        MainActivity activity = TestDevice.startMain();
        tap(activity, R.id.liner_data_history);
        HistoryFragment history = (HistoryFragment) shown(activity, R.id.frame_main);

        // One row per day of the current month, not only the two seeded days.
        assertEquals(Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH), history.historyAdapter.getItemCount());
        assertEquals("35 MB", text(activity, R.id.txt_total_data));
        assertEquals("00:03:30", text(activity, R.id.txt_tduration));
        assertEquals("30 MB", rowData(history, 0));
        tap(activity, R.id.radio_mobile);
        assertEquals("20 MB", text(activity, R.id.txt_total_data));
        assertEquals("00:02:00", text(activity, R.id.txt_tduration));
        assertEquals("20 MB", rowData(history, 0));
        tap(activity, R.id.radio_wifi);
        assertEquals("15 MB", text(activity, R.id.txt_total_data));
        assertEquals("00:01:30", text(activity, R.id.txt_tduration));
        assertEquals("10 MB", rowData(history, 0));

        Dialog picker = openPicker(activity, history, otherMonth);
        picker.findViewById(R.id.btn_cancel).performClick();
        TestDevice.idle(0.3);
        assertFalse(picker.isShowing());
        // Cancel leaves the list on the current month even though selectedMonth now names the
        // other one.
        assertEquals(key(thisMonth, 1), history.historyAdapter.list.get(0).date);

        picker = openPicker(activity, history, otherMonth);
        picker.findViewById(R.id.btn_ok).performClick();
        TestDevice.idle(0.3);
        assertEquals(key(otherMonth, 1), history.historyAdapter.list.get(0).date);
        // The 2048 MB entry is shown converted to gigabytes.
        assertEquals("2 GB", text(activity, R.id.txt_total_data));

        history.rv_history.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestDevice.idle(0.3);
        // The detail screen goes into frame_adfree, not frame_main.
        assertTrue(shown(activity, R.id.frame_adfree) instanceof DetailFragment);
        activity.onBackPressed();
        TestDevice.idle(0.3);
        tap(activity, R.id.img_back);
        assertTrue(shown(activity, R.id.frame_main) instanceof HomeFragment);
    }

    @Test
    public void aDayStoredWithoutAllItsKeysShowsAsZeroAndTheMonthStillLoads() {
        int thisMonth = Calendar.getInstance().get(Calendar.MONTH);
        prefs("yeardata").edit().putString(key(thisMonth, 1), "{\"WIFI_DATA\":1048576}")
                .putString(key(thisMonth, 2), dayJson(5 * MB, 0, 30, 0)).commit();
        MainActivity activity = TestDevice.startMain();
        tap(activity, R.id.liner_data_history);
        HistoryFragment history = (HistoryFragment) shown(activity, R.id.frame_main);
        // The stored 1048576 is exactly 1 MB, so "0 MB" shows the incomplete entry is read as all
        // zero rather than key by key, while day 2 still loads.
        assertEquals("0 MB", rowData(history, 0));
        assertEquals("5 MB", rowData(history, 1));
        assertEquals("5 MB", text(activity, R.id.txt_total_data));
    }
}
