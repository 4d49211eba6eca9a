/*
 * Shows a 30-row list of per-day WiFi and mobile data and connection time, plus running totals,
 * and keeps today's row live. Past days come from the monthdata preferences as JSON keyed by a
 * formatted date, and today comes from long values in todaydata. loadMonthlyRows rebuilds every
 * row and resets the totals, loadTodayRow folds the change in today's figures into those totals,
 * and buildSummaryRow and formatDuration turn the numbers into display strings. A background
 * thread wakes each second and posts the refresh to a Handler made on the thread that built the
 * fragment; onPause and onResume stop and restart it through the thread's name.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitec.smartinternetspeedmeter.R;
import com.renvitec.smartinternetspeedmeter.adapter.DataAdapter;
import com.renvitec.smartinternetspeedmeter.services.DataService;

import app.text.format.util.TextFormatter;

import app.tabs.BaseFragment;
import app.network.UsageRecord;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class DailyDataFragment extends BaseFragment {
    /**
     * Set in onAttach; loadMonthlyRows and loadTodayRow read preferences through it, so both need
     * the fragment attached.
     */
    public Context context;
    /**
     * Holds the same list as rows; the refresh reassigns its dataList whenever rows is rebuilt, so
     * both keep referring to one list.
     */
    public DataAdapter adapter;
    @BindView(R.id.cardList)
    public RecyclerView cardList;
    @BindView(R.id.txt_mobile_total)
    public TextView txt_mobile_total;
    @BindView(R.id.txt_wifi_total)
    public TextView txt_wifi_total;
    @BindView(R.id.txt_total)
    public TextView txt_total;
    @BindView(R.id.mobile_duration_total)
    public TextView mobile_duration_total;
    @BindView(R.id.wifi_duration_total)
    public TextView wifi_duration_total;
    @BindView(R.id.total_duration)
    public TextView total_duration;
    public Handler handler = new Handler();
    public Thread refreshThread;

    /**
     * Index 0 is today's row and indices 1 to 29 are the previous days, newest first; the refresh
     * replaces index 0 in place.
     */
    public List<UsageRecord> rows;
    /**
     * Running sums over the displayed rows, data in MB and time in seconds as formatDuration reads
     * them, including today's latest reading; updateTotals displays them.
     */
    public double wifiTotal;
    public double mobileTotal;
    public double mobileDurationTotal;
    public double wifiDurationTotal;

    /**
     * Also the key format for stored days, so these keys depend on the default locale. It is not
     * thread-safe, so the refresh worker formats with a copy.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

    /**
     * Today's figures as last added to the totals. loadTodayRow adds only the difference from
     * these, so they must be zeroed whenever the totals are rebuilt.
     */
    public double today_mdata = 0.0;
    public double today_mduration = 0.0;
    public double today_wduration = 0.0;
    public double today_wdata = 0.0;
    /**
     * Compared with the current formatted date on each tick; whenever the two differ, the
     * snapshots are zeroed and every row is rebuilt.
     */
    public String date = null;

    /**
     * Up to two decimals with trailing zeros dropped, so 1.5 prints as 1.5 and 2.0 prints as 2.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dailydata, container, false);
        ButterKnife.bind(this, v);
        cardList.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        cardList.setLayoutManager(llm);

        // requireNonNull throws if the list has no item animator. A zero change duration lets the
        // once-per-second notifyItemChanged on row 0 redraw without a visible change animation.
        RecyclerView.ItemAnimator animator = Objects.requireNonNull(cardList.getItemAnimator());

        animator.setChangeDuration(0);
        // loadMonthlyRows reads preferences through the context from onAttach; when no activity is
        // present the adapter is not created here.
        if (getActivity() != null) {
            rows = loadMonthlyRows();
            Log.d("TEST", "" + rows);
            adapter = new DataAdapter(rows, this);
            cardList.setAdapter(adapter);
        }


        SharedPreferences prefs = Objects.requireNonNull(getActivity()).getSharedPreferences("monthdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor;

        // Drop stored days that are older than the displayed range
        editor = prefs.edit();
        // Counting as loadMonthlyRows does, i = 40 is 39 days ago and i = 1000 is 999 days ago.
        // Shown rows cover i = 1 to 30, so keys 30 to 38 days old stay stored but are not shown.
        for (int i = 40; i <= 1000; i++) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1 - i);
            // Keys match only if they were written with the same pattern and locale as dateFormat.
            String date = dateFormat.format(cal.getTime());
            if (prefs.contains(date)) {
                editor.remove(date);
            }
        }
        editor.apply();

        // Refreshes today's row and the totals once per second until the thread is renamed "stopped"
        refreshThread = new Thread(() -> {
            while (true) {
                // Renaming is the only stop signal. Interruptions during sleep are caught and the
                // loop goes on, so it stops at its next check, within about a second of onPause.
                if (refreshThread.getName().equals("stopped")) {
                    return;
                }
                final Calendar cal = Calendar.getInstance();
                final String currentDate = ((SimpleDateFormat) dateFormat.clone()).format(cal.getTime());
                // All state and view changes run inside this posted block on the handler's thread,
                // so the worker itself only reads the clock and formats the date.
                handler.post(() -> {
                    // Zeroing the snapshots before loadMonthlyRows matters: that call clears the
                    // totals and re-adds today through loadTodayRow, which would otherwise add
                    // only a delta onto totals that no longer include today.
                    if (!currentDate.equals(date)) {
                        today_wdata = 0.0;
                        today_mdata = 0.0;
                        today_mduration = 0.0;
                        today_wduration = 0.0;
                        rows = loadMonthlyRows();
                        adapter.dataList = rows;
                        adapter.notifyDataSetChanged();
                    }
                    // loadTodayRow adds today's change since the last tick to the totals before
                    // updateTotals shows them; WiFi today going from 10 to 12.5 MB raises
                    // wifiTotal by 2.5.
                    rows.set(0, loadTodayRow());
                    adapter.notifyItemChanged(0);
                    updateTotals();
                });
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        refreshThread.setName("started");
        refreshThread.start();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("astatus", "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loop sees this name at its next check and returns; an update it has already posted
        // may still run after the pause.
        refreshThread.setName("stopped");
        Log.e("astatus", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        DataService.notificationsEnabled = true;
        // Renaming back first lets a worker that has not yet reached its check keep running, in
        // which case isAlive is true and no second thread is started.
        refreshThread.setName("started");
        Log.e("astatus", "onResume");
        Log.e("astatus", refreshThread.getState().toString());
        if (!refreshThread.isAlive()) {
            // Same loop as in onCreateView; a thread that has already returned cannot be restarted, so a new
            // one replaces it.
            refreshThread = new Thread(() -> {
                while (true) {
                    if (refreshThread.getName().equals("stopped")) {
                        return;
                    }
                    final Calendar cal = Calendar.getInstance();
                    final String currentDate = ((SimpleDateFormat) dateFormat.clone()).format(cal.getTime());
                    handler.post(() -> {
                        if (!currentDate.equals(date)) {
                            today_wdata = 0.0;
                            today_mdata = 0.0;
                            today_mduration = 0.0;
                            today_wduration = 0.0;
                            rows = loadMonthlyRows();
                            adapter.dataList = rows;
                            adapter.notifyDataSetChanged();
                        }
                        rows.set(0, loadTodayRow());
                        adapter.notifyItemChanged(0);
                        updateTotals();
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
            refreshThread.setName("started");
            refreshThread.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("astatus", "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("astatus", "onStop");
    }

    /**
     * Formats the running totals and their two sums and writes them to the six total views. Each
     * data value below 1024 MB prints as MB; 1024 and above goes to appendScaled with 1024 as the
     * scale and a GB suffix.
     */
    public final void updateTotals() {
        double total_data = wifiTotal + mobileTotal;
        double total_duration = mobileDurationTotal + wifiDurationTotal;

        List<String> values = new ArrayList<>();


        StringBuilder builder = new StringBuilder();
        String mbSuffix = " MB";
        if (wifiTotal < 1024.0) {

            TextFormatter.appendValue(decimalFormat, wifiTotal, builder, mbSuffix);
        } else {

            TextFormatter.appendScaled(wifiTotal, 1024.0d, decimalFormat, builder, " GB");
        }

        values.add(builder.toString());


        if (mobileTotal < 1024.0d) {
            builder = new StringBuilder();
            TextFormatter.appendValue(decimalFormat, mobileTotal, builder, mbSuffix);

        } else {
            builder = new StringBuilder();

            TextFormatter.appendScaled(mobileTotal, 1024.0d, decimalFormat, builder, " GB");
        }
        values.add(builder.toString());

        if (total_data < 1024.0d) {
            builder = new StringBuilder();
            TextFormatter.appendValue(decimalFormat, total_data, builder, mbSuffix);

        } else {
            builder = new StringBuilder();
            TextFormatter.appendScaled(total_data, 1024.0d, decimalFormat, builder, " GB");
        }
        values.add(builder.toString());

        values.add(formatDuration(mobileDurationTotal));
        values.add(formatDuration(wifiDurationTotal));
        values.add(formatDuration(total_duration));
        // Indices follow the add order: 0 WiFi, 1 mobile, 2 combined data, 3 mobile time, 4 WiFi
        // time, 5 combined time.
        txt_wifi_total.setText(values.get(0));
        txt_mobile_total.setText(values.get(1));
        txt_total.setText(values.get(2));
        mobile_duration_total.setText(values.get(3));
        wifi_duration_total.setText(values.get(4));
        // this. is needed because the local double total_duration hides the TextView field of the
        // same name.
        this.total_duration.setText(values.get(5));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Resets the totals, then builds 30 rows: i = 1 is today through loadTodayRow, and each i from
     * 2 to 30 is the day 1 - i days from now, so i = 2 is yesterday. Callers must zero the today
     * snapshots first, or today's row adds only its change onto totals that were just cleared.
     */
    public final List<UsageRecord> loadMonthlyRows() {
        List<UsageRecord> dataList = new ArrayList<>();
        wifiTotal = 0.0;
        mobileTotal = 0.0;
        mobileDurationTotal = 0.0;
        wifiDurationTotal = 0.0;
        SharedPreferences prefs = context.getSharedPreferences("monthdata", Context.MODE_PRIVATE);
        int i = 1;
        while (i <= 30) {
            if (i == 1) {
                dataList.add(loadTodayRow());
            } else {
                Calendar cal = Calendar.getInstance();
                cal.add(Calendar.DATE, 1 - i);
                // This local date hides the field of the same name, so the date field is not
                // changed here.
                String date = dateFormat.format(cal.getTime());
                List<String> rowTexts = new ArrayList<>();
                if (prefs.contains(date)) {
                    String json = prefs.getString(date, null);
                    try {
                        JSONObject obj = new JSONObject(json);
                        String today_wdatamonth = obj.getString("WIFI_DATA");
                        String today_wsentmonth = obj.getString("WIFI_SENT");
                        String today_wrecivemonth = obj.getString("WIFI_RECIVE");
                        String today_mdatamonth = obj.getString("MOBILE_DATA");
                        String today_msentmonth = obj.getString("MOBILE_SENT");
                        String today_mrecivemonth = obj.getString("MOBILE_RECIVE");
                        String today_mdurationmonth = obj.getString("MOBILE_DURATION");
                        String today_wdurationmonth = obj.getString("WIFI_DURATION");
                        // Stored byte counts become whole MB by long division, which drops the
                        // remainder: 1,572,864 bytes gives 1, not 1.5. Durations keep their stored
                        // unit.
                        long wdatamonth = Long.parseLong(today_wdatamonth) / 1048576;
                        long mdatamonth = Long.parseLong(today_mdatamonth) / 1048576;
                        long mrecivemonth = Long.parseLong(today_mrecivemonth) / 1048576;
                        long msentmonth = Long.parseLong(today_msentmonth) / 1048576;
                        long wrecivemonth = Long.parseLong(today_wrecivemonth) / 1048576;
                        long wsentmonth = Long.parseLong(today_wsentmonth) / 1048576;
                        long mdurationmonth = Long.parseLong(today_mdurationmonth);
                        long wdurationmonth = Long.parseLong(today_wdurationmonth);
                        // The arguments pass mobile received before mobile sent, matching
                        // buildSummaryRow's parameter order rather than its output order.
                        rowTexts = buildSummaryRow(
                                wdatamonth,
                                mdatamonth,
                                wdatamonth + mdatamonth,
                                mrecivemonth,
                                msentmonth,
                                wrecivemonth,
                                wsentmonth,
                                mdurationmonth,
                                wdurationmonth,
                                mrecivemonth + wrecivemonth,
                                msentmonth + wsentmonth,
                                mdurationmonth + wdurationmonth);
                        // Totals grow only after every field has parsed, so a day that fails above
                        // adds nothing to them.
                        wifiTotal += wdatamonth;
                        mobileTotal += mdatamonth;
                        mobileDurationTotal += mdurationmonth;
                        wifiDurationTotal += wdurationmonth;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A day that can't be read shows as a row of zeros, like a missing day.
                        rowTexts = buildSummaryRow(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
                    }
                } else {
                    rowTexts = buildSummaryRow(
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D,
                            0.0D);
                }
                // The indices must match buildSummaryRow's output order: 3 sent and 4 received for
                // mobile, 5 received and 6 sent for WiFi.
                UsageRecord usageRecord = new UsageRecord();
                usageRecord.date = date;
                usageRecord.wifiData = rowTexts.get(0);
                usageRecord.mobileData = rowTexts.get(1);
                usageRecord.totalData = rowTexts.get(2);
                usageRecord.mobileSent = rowTexts.get(3);
                usageRecord.mobileReceived = rowTexts.get(4);
                usageRecord.wifiReceived = rowTexts.get(5);
                usageRecord.wifiSent = rowTexts.get(6);
                usageRecord.mobileDuration = rowTexts.get(7);
                usageRecord.wifiDuration = rowTexts.get(8);
                usageRecord.totalReceived = rowTexts.get(9);
                usageRecord.totalSent = rowTexts.get(10);
                usageRecord.totalDuration = rowTexts.get(11);
                dataList.add(usageRecord);
            }
            i++;
        }
        return dataList;
    }

    /**
     * Returns exactly 12 strings in a fixed order: WiFi, mobile and total data; mobile sent,
     * mobile received, WiFi received, WiFi sent; mobile and WiFi time; total received, total sent,
     * total time. Both callers read the result by these indices.
     */
    public final List<String> buildSummaryRow(double wifiData, double mobileData, double totalData, double mobileReceived, double mobileSent,
                                              double wifiReceived, double wifiSent, double mobileDuration, double wifiDuration,
                                              double totalReceived, double totalSent, double totalDuration) {
        List<String> values = new ArrayList<>();

        // WiFi / mobile / total data
        for (double d : new double[]{wifiData, mobileData, totalData}) {
            StringBuilder sb = new StringBuilder();
            // A value just under the threshold, such as 1023.9, stays in MB; 1024 or more takes
            // the GB branch.
            if (d < 1024.0) {
                TextFormatter.appendValue(decimalFormat, d, sb, " MB");
            } else {
                TextFormatter.appendScaled(d, 1024.0, decimalFormat, sb, " GB");
            }
            values.add(sb.toString());
        }

        // Mobile sent, mobile received, WiFi received, WiFi sent
        for (double d : new double[]{mobileSent, mobileReceived, wifiReceived, wifiSent}) {
            StringBuilder sb = new StringBuilder();
            if (d < 1024.0) {
                TextFormatter.appendValue(decimalFormat, d, sb, " MB");
            } else {
                TextFormatter.appendScaled(d, 1024.0, decimalFormat, sb, " GB");
            }
            values.add(sb.toString());
        }

        // Mobile and WiFi duration
        values.add(formatDuration(mobileDuration));
        values.add(formatDuration(wifiDuration));

        // Total received (MB or GB)
        StringBuilder sb = new StringBuilder();
        if (totalReceived < 1024.0) {
            TextFormatter.appendValue(decimalFormat, totalReceived, sb, " MB");
        } else {
            TextFormatter.appendScaled(totalReceived, 1024.0, decimalFormat, sb, " GB");
        }
        values.add(sb.toString());

        // Total sent (MB or GB)
        if (totalSent < 1024.0) {
            // Formatted inline with the same threshold: 700.5 gives 700.5 MB, and 1536 gives 1536
            // / 1024 = 1.5, printed as 1.5 GB.
            values.add(decimalFormat.format(totalSent) + " MB");
        } else {
            values.add(decimalFormat.format(totalSent / 1024.0) + " GB");
        }

        // Total duration
        values.add(formatDuration(totalDuration));

        return values;
    }

    /**
     * Splits seconds into hours, minutes and seconds, dropping any fraction: 3725 gives 1, 2 and 5
     * and prints 01:02:05. %02d only pads, so 100 hours prints as 100:00:00. The format uses the
     * default locale.
     */
    @SuppressLint("DefaultLocale")
    public final String formatDuration(double seconds) {
        int hrs = (int) (seconds / 3600);
        int min = (int) ((seconds % 3600) / 60);
        int sec = (int) (seconds % 60);
        return String.format("%02d:%02d:%02d", hrs, min, sec);
    }


    /**
     * Reads today's byte counts from todaydata as MB with the fraction kept (1,572,864 bytes gives
     * 1.5) and durations as stored, builds the Today row, adds the change since the previous call
     * to the running totals, and stores the new figures as snapshots.
     */
    public final UsageRecord loadTodayRow() {
        List<String> rowTexts;
        double wdata = 0.0;
        double mdata = 0.0;
        double msent = 0.0;
        double mrecive = 0.0;
        double mduration = 0.0;
        double wsent = 0.0;
        double wrecive = 0.0;
        double wduration = 0.0;
        double duration = 0.0;
        double msentall = 0.0;
        double mreciveall = 0.0;
        // If a read throws, for example because a key holds a value that is not a long, the values
        // read so far are kept and the rest, including the three sums, stay 0.
        try {
            SharedPreferences todayPrefs = context.getSharedPreferences("todaydata", Context.MODE_PRIVATE);
            wdata = todayPrefs.getLong("WIFI_DATA", 0) / 1048576.0d;
            mdata = todayPrefs.getLong("MOBILE_DATA", 0) / 1048576.0d;
            msent = todayPrefs.getLong("MOBILE_SENT", 0) / 1048576.0d;
            mrecive = todayPrefs.getLong("MOBILE_RECIVE", 0) / 1048576.0d;
            mduration = todayPrefs.getLong("MOBILE_DURATION", 0);
            wsent = todayPrefs.getLong("WIFI_SENT", 0) / 1048576.0d;
            wrecive = todayPrefs.getLong("WIFI_RECIVE", 0) / 1048576.0d;
            wduration = todayPrefs.getLong("WIFI_DURATION", 0);
            duration = mduration + wduration;
            msentall = msent + wsent;
            mreciveall = mrecive + wrecive;
        } catch (Exception e) {
            e.printStackTrace();
        }
        rowTexts = buildSummaryRow(wdata, mdata, wdata + mdata, mrecive, msent, wrecive, wsent, mduration, wduration, mreciveall, msentall, duration);
        // Add only the change since the previous refresh to the running totals
        wifiTotal += wdata - today_wdata;
        mobileTotal += mdata - today_mdata;
        mobileDurationTotal += mduration - today_mduration;
        wifiDurationTotal += wduration - today_wduration;
        today_wdata = wdata;
        today_mdata = mdata;
        today_mduration = mduration;
        today_wduration = wduration;
        UsageRecord usageRecord = new UsageRecord();
        usageRecord.date = "Today";
        usageRecord.wifiData = rowTexts.get(0);
        usageRecord.mobileData = rowTexts.get(1);
        usageRecord.totalData = rowTexts.get(2);
        usageRecord.mobileSent = rowTexts.get(3);
        usageRecord.mobileReceived = rowTexts.get(4);
        usageRecord.wifiReceived = rowTexts.get(5);
        usageRecord.wifiSent = rowTexts.get(6);
        usageRecord.mobileDuration = rowTexts.get(7);
        usageRecord.wifiDuration = rowTexts.get(8);
        usageRecord.totalReceived = rowTexts.get(9);
        usageRecord.totalSent = rowTexts.get(10);
        usageRecord.totalDuration = rowTexts.get(11);
        return usageRecord;
    }
}
