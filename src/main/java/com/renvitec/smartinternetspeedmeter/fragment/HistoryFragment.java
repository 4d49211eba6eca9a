/*
 * Shows one month of recorded data usage as a list of daily rows under a summary header, with a
 * radio filter for mobile, wifi or both. loadMonthData reads each day's JSON from
 * SharedPreferences, adds it into the month fields and builds the row list. updateTotals then
 * formats those fields into the header, so it has to run after every load. The filter lives in
 * selectedFilter, which updateTotals and HistoryAdapter both read when they bind. A bottom-sheet
 * grid sets selectedMonth, and OK reloads that month of the current year; tapping a row opens
 * DetailFragment over this list on the back stack.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.UsageRecord;
import app.tabs.BaseFragment;
import app.text.format.util.TextFormatter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitec.smartinternetspeedmeter.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class HistoryFragment extends BaseFragment  {

    /**
     * Set in onAttach, which runs before onCreateView, and used for preferences, inflation and
     * both adapters.
     */
    public Context context;
    @BindView(R.id.txt_tduration)
    public TextView txt_tduration;
    @BindView(R.id.txt_total_data)
    public TextView txt_total_data;
    @BindView(R.id.txt_month_name)
    public ImageView txt_month_name;
    @BindView(R.id.radioGroup1)
    public RadioGroup radioGroup1;
    @BindView(R.id.rv_history)
    public RecyclerView rv_history;
    /**
     * 0 = mobile, 1 = wifi, 2 = total; starting at 2 means rows bind total values until the radio
     * group changes it.
     */
    public int selectedFilter = 2;
    /**
     * Loaded in onCreateView; its length sets the number of cells in the month grid.
     */
    public String[] monthArray;
    /**
     * Taken once per view as dd-MM-yyyy, so split("-") gives the month at index 1 and the year at
     * index 2.
     */
    public String date;
    /**
     * Zero-based index into monthArray; OK loads month selectedMonth + 1, so index 0 loads month
     * 1.
     */
    public int selectedMonth = 0;
    /**
     * At most two decimals and no trailing zeros: 3.456 gives "3.46" and 2.0 gives "2".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Each day formatted with this becomes its SharedPreferences key, so the keys depend on the
     * default locale's month abbreviations.
     */
    public final SimpleDateFormat dateFormatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    /**
     * Month sums in MB, zeroed and refilled by each loadMonthData call.
     */
    public double mobile_data = 0.0, wifi_data = 0.0;
    /**
     * Month sums of seconds, shown through formatDuration.
     */
    public double mobileduration = 0.0, wifiduration = 0.0;
    public double mobile_received = 0, mobile_send = 0;
    public double wifi_received = 0, wifi_send = 0;

    public HistoryAdapter historyAdapter;
    /**
     * Built once per view; the month picker shows it during a reload and hides it afterwards.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this, v);
        monthArray = getResources().getStringArray(R.array.month);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        date = simpleDateFormat.format(calendar.getTime());

        // A month such as "07" parses to 7 in loadMonthData, so the leading zero does no harm.
        loadMonthData(date.split("-")[1], date.split("-")[2]);
        txt_month_name.setOnClickListener(view -> {
            showMonthPicker();
        });
        // Needed as its own call, because loadMonthData only sums the fields and fills the list,
        // leaving the header untouched.
        updateTotals(2);
        // Registered after the first load, so historyAdapter already exists when the callback
        // calls notifyDataSetChanged.
        radioGroup1.setOnCheckedChangeListener(this::onFilterChanged);
        return v;
    }

    /**
     * RadioGroup callback: remap the radio-button id to our
     * {@link #selectedFilter} sentinel (0 = mobile, 1 = wifi, 2 = total),
     * refresh the totals header, and ask the adapter to rebind every row
     * (the filter decides which value each row shows).
     */
    public void onFilterChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_mobile:
                selectedFilter = 0;
                break;
            case R.id.radio_wifi:
                selectedFilter = 1;
                break;
            case R.id.radio_all:
                selectedFilter = 2;
                break;
            default:
                // An unknown id leaves the filter, the header and the rows as they were.
                return;
        }
        updateTotals(selectedFilter);
        // Rows read selectedFilter when they bind, so a full rebind is enough to switch the values
        // they show.
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Show the month-picker bottom sheet: a grid of month names plus OK /
     * Cancel actions. Accepting shows a progress dialog, reloads the chosen
     * month of the current year after a short delay, resets the filter to
     * "total" and refreshes the month grid.
     */
    public final void showMonthPicker() {
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_month_dialog, null);
        // The feature has to be requested before setContentView; Android rejects the request once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.show();
        // Stretches the sheet to full width while its height follows its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title = dialog.findViewById(R.id.txtTileDialog);
        RecyclerView rv_month = dialog.findViewById(R.id.rv_month);
        // With four columns, n month names fill ceil(n / 4) rows; 12 names give three rows.
        rv_month.setLayoutManager(new GridLayoutManager(context, 4));
        // Each opening creates a fresh adapter whose highlight starts at selectedMonth, the month
        // that OK loads until another is tapped.
        MonthAdapter monthAdapter = new MonthAdapter();
        rv_month.setAdapter(monthAdapter);
        TextView btn_ok = dialog.findViewById(R.id.btn_ok);
        TextView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        title.setText(R.string.select_month);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                progressDialog.show();
                // Posted 200 ms later on this thread's looper, so the progress dialog is shown
                // before the month is read. Inside, radioGroup1.check calls onFilterChanged only
                // when the checked button changes; that sets selectedFilter to 2 and rebinds the
                // adapter that loadMonthData has just made, before updateTotals reads the filter.
                new Handler().postDelayed(() -> {
                    // Load the selected month
                    loadMonthData(String.valueOf(selectedMonth + 1), date.split("-")[2]);
                    // Reset Radio Button
                    radioGroup1.check(R.id.radio_all);
                    // Update totals
                    updateTotals(selectedFilter);
                    // Refresh month grid
                    monthAdapter.notifyDataSetChanged();
                    // hide keeps this same dialog object, and the next OK shows it again.
                    progressDialog.hide();
                }, 200);
            }
        });

        // Cancel only closes the sheet; a month tapped in the grid has already set selectedMonth,
        // and the next opening highlights it.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Format the month totals collected by {@link #loadMonthData} and show
     * the data and duration for the given filter (0 = mobile, 1 = wifi,
     * otherwise total) in the summary header.
     */
    public final void updateTotals(int selectedFilter) {
        // Snapshot the loaded totals (MB / seconds).
        final double total_mobile_data = mobile_data;
        final double total_wifi_data = wifi_data;
        // Total data is wifi plus mobile MB, e.g. 700 + 500 = 1200 MB, which the branch below
        // turns into GB.
        final double total_data = total_wifi_data + total_mobile_data;
        final double total_mobile_duration = mobileduration;
        final double total_wifi_duration = wifiduration;
        final double total_duration = total_mobile_duration + total_wifi_duration;
        final double total_mobile_r = mobile_received;
        final double total_mobile_s = mobile_send;
        final double total_wifi_r = wifi_received;
        final double total_wifi_s = wifi_send;

        // Ten strings in fixed slots: 0–2 data (wifi, mobile, total), 3–5 durations (mobile, wifi,
        // total), 6–9 received and sent for mobile and then wifi; the get calls below depend on
        // this order.
        final java.util.List<String> totalsHolder = new java.util.ArrayList<String>();
        StringBuilder wifi_data_mb = new StringBuilder();
        // Values under 1024 MB stay in MB; 1024 and above go to appendScaled with 1024 and a " GB"
        // suffix.
        if (total_wifi_data < 1024) {
            TextFormatter.appendValue(decimalFormat, total_wifi_data, wifi_data_mb, " MB");
        } else {
            TextFormatter.appendScaled(total_wifi_data, 1024, decimalFormat, wifi_data_mb, " GB");
        }
        totalsHolder.add(wifi_data_mb.toString());
        StringBuilder mobile_data_mb = new StringBuilder();
        if (total_mobile_data < 1024) {
            TextFormatter.appendValue(decimalFormat, total_mobile_data, mobile_data_mb, " MB");
        } else {
            TextFormatter.appendScaled(total_mobile_data, 1024, decimalFormat, mobile_data_mb, " GB");
        }
        totalsHolder.add(mobile_data_mb.toString());
        StringBuilder total_data_mb = new StringBuilder();
        if (total_data < 1024) {
            TextFormatter.appendValue(decimalFormat, total_data, total_data_mb, " MB");
        } else {
            TextFormatter.appendScaled(total_data, 1024, decimalFormat, total_data_mb, " GB");
        }
        totalsHolder.add(total_data_mb.toString());
        totalsHolder.add(formatDuration(total_mobile_duration));
        totalsHolder.add(formatDuration(total_wifi_duration));
        totalsHolder.add(formatDuration(total_duration));
        StringBuilder mobile_r_mb = new StringBuilder();
        if (total_mobile_r < 1024) {
            TextFormatter.appendValue(decimalFormat, total_mobile_r, mobile_r_mb, " MB");
        } else {
            TextFormatter.appendScaled(total_mobile_r, 1024, decimalFormat, mobile_r_mb, " GB");
        }
        totalsHolder.add(mobile_r_mb.toString());
        StringBuilder mobile_s_mb = new StringBuilder();
        if (total_mobile_s < 1024) {
            TextFormatter.appendValue(decimalFormat, total_mobile_s, mobile_s_mb, " MB");
        } else {
            TextFormatter.appendScaled(total_mobile_s, 1024, decimalFormat, mobile_s_mb, " GB");
        }
        totalsHolder.add(mobile_s_mb.toString());
        StringBuilder wifi_r_mb = new StringBuilder();
        if (total_wifi_r < 1024) {
            TextFormatter.appendValue(decimalFormat, total_wifi_r, wifi_r_mb, " MB");
        } else {
            TextFormatter.appendScaled(total_wifi_r, 1024, decimalFormat, wifi_r_mb, " GB");
        }
        totalsHolder.add(wifi_r_mb.toString());
        StringBuilder wifi_s_mb = new StringBuilder();
        if (total_wifi_s < 1024) {
            TextFormatter.appendValue(decimalFormat, total_wifi_s, wifi_s_mb, " MB");
        } else {
            TextFormatter.appendScaled(total_wifi_s, 1024, decimalFormat, wifi_s_mb, " GB");
        }
        totalsHolder.add(wifi_s_mb.toString());

        String wifi_data_str = totalsHolder.get(0);
        String mobile_data_str = totalsHolder.get(1);
        String total_data_str = totalsHolder.get(2);
        String mobile_dutaion_str = totalsHolder.get(3);
        String wifi_duration_str = totalsHolder.get(4);
        String total_duration_str = totalsHolder.get(5);
        String total_r_mb = totalsHolder.get(6);
        String total_s_mb = totalsHolder.get(7);
        String wifi_r_mb_s = totalsHolder.get(8);
        String wifi_s_mb_s = totalsHolder.get(9);
        {
            // The parameter shadows the field; any value other than 0 or 1 shows the totals.
            if (selectedFilter == 0) {
                txt_tduration.setText(mobile_dutaion_str);
                txt_total_data.setText(mobile_data_str);
            } else if (selectedFilter == 1) {
                txt_tduration.setText(wifi_duration_str);
                txt_total_data.setText(wifi_data_str);
            } else {
                txt_tduration.setText(total_duration_str);
                txt_total_data.setText(total_data_str);
            }

        }
    }

    /**
     * Read the usage JSON stored per day in the "yeardata" SharedPreferences
     * for one calendar month, sum the month totals into the fields used by
     * {@link #updateTotals}, build one {@link UsageRecord} per day and bind
     * the history list.
     */
    public final void loadMonthData(String month, String year) {
        final List<UsageRecord> month_data = new ArrayList<>();
        // Integer.parseInt accepts leading zeros, so "07" and "7" both give 7; a non-numeric
        // string throws NumberFormatException out of this method.
        final int mm = Integer.parseInt(month);
        final int yy = Integer.parseInt(year);
        final android.content.SharedPreferences sp_h = context.getSharedPreferences("yeardata", Context.MODE_PRIVATE);
        // Zeroing first makes a reload replace the previous month's sums instead of adding to
        // them.
        wifi_data = 0.0;
        mobile_data = 0.0;
        mobileduration = 0.0;
        wifiduration = 0.0;
        mobile_received = 0;
        mobile_send = 0;
        wifi_received = 0;
        wifi_send = 0;

        // Calendar months are zero-based, hence mm - 1; getActualMaximum gives the day count, e.g.
        // 29 for February in a leap year.
        java.util.GregorianCalendar cal = new java.util.GregorianCalendar(yy, mm - 1, 1);
        final int lastDay = cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= lastDay; i++) {
            java.util.Calendar dc = java.util.Calendar.getInstance();
            // Day 0 rolls back to the last day of the previous month, so adding i days lands on
            // day i of this month; i = 1 gives the 1st.
            dc.set(yy, mm - 1, 0);
            dc.add(java.util.Calendar.DATE, i);
            final String date_name = dateFormatter.format(dc.getTime());

            List<String> formatted = new ArrayList<>();
            // A day with no key still gets a zero row, so the list holds one row for each day of
            // the month.
            if (sp_h.contains(date_name)) {
                String valueJSON = sp_h.getString(date_name, null);
                try {
                    // JSONObject throws on text that is not an object and getString throws on a
                    // missing key; Long.parseLong throws on a non-integer string, and the catch
                    // below takes all of these.
                    JSONObject jsonObject = new JSONObject(valueJSON);
                    final String wdata = jsonObject.getString("WIFI_DATA");
                    final String wsent = jsonObject.getString("WIFI_SENT");
                    final String wreceive = jsonObject.getString("WIFI_RECIVE");
                    final String mdata = jsonObject.getString("MOBILE_DATA");
                    final String msend = jsonObject.getString("MOBILE_SENT");
                    final String mrecive = jsonObject.getString("MOBILE_RECIVE");
                    final String mduration = jsonObject.getString("MOBILE_DURATION");
                    final String wduration = jsonObject.getString("WIFI_DURATION");
                    final String tduration = jsonObject.getString("TOTAL_DURATION");
                    // Convert byte counts to MB
                    double w_data = Long.parseLong(wdata) / 1024.0 / 1024.0;
                    // Two divisions by 1024 turn bytes into MB, e.g. 5,242,880 bytes give 5.0 MB.
                    double m_data = Long.parseLong(mdata) / 1024.0 / 1024.0;
                    double m_r = Long.parseLong(mrecive) / 1024.0 / 1024.0;
                    double m_s = Long.parseLong(msend) / 1024.0 / 1024.0;
                    double w_r = Long.parseLong(wreceive) / 1024.0 / 1024.0;
                    double w_s = Long.parseLong(wsent) / 1024.0 / 1024.0;
                    // Durations stay raw and are treated as seconds by formatDuration.
                    double m_dur = Long.parseLong(mduration);
                    double w_dur = Long.parseLong(wduration);
                    double t_data = w_data + m_data;
                    double tm_dur = Long.parseLong(tduration);
                    // The day's total received and total sent are wifi plus mobile, while total
                    // duration comes from the stored TOTAL_DURATION, not from a sum.
                    formatted = buildRowValues(w_data, m_data, t_data, m_r, m_s, w_r, w_s, m_dur, w_dur, w_r + m_r, w_s + m_s, tm_dur);
                    // The sums come after every field has parsed, so a day that throws adds
                    // nothing to the month totals.
                    wifi_data += w_data;
                    mobile_data += m_data;
                    mobileduration += m_dur;
                    wifiduration += w_dur;
                    mobile_received += m_r;
                    mobile_send += m_s;
                    wifi_received += w_r;
                    wifi_send += w_s;
                } catch (Exception e) {
                    e.printStackTrace();
                    // A day that can't be read shows as a row of zeros, like a day with no entry.
                    formatted = buildRowValues(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
                }
            } else {
                formatted = buildRowValues(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
            }

            // Each get index follows buildRowValues' output order; moving a value in that list
            // means changing this mapping too.
            UsageRecord record = new UsageRecord();
            record.date = date_name;
            record.wifiData = formatted.get(0);
            record.mobileData = formatted.get(1);
            record.totalData = formatted.get(2);
            record.mobileSent = formatted.get(3);
            record.mobileReceived = formatted.get(4);
            record.wifiReceived = formatted.get(5);
            record.wifiSent = formatted.get(6);
            record.mobileDuration = formatted.get(7);
            record.wifiDuration = formatted.get(8);
            record.totalReceived = formatted.get(9);
            record.totalSent = formatted.get(10);
            record.totalDuration = formatted.get(11);
            month_data.add(record);
            // A new adapter over the growing list is set on each pass, so after the last day
            // historyAdapter holds the whole month.
            rv_history.setLayoutManager(new LinearLayoutManager(context));
            historyAdapter = new HistoryAdapter(context, month_data);
            rv_history.setAdapter(historyAdapter);
        }
        Log.d("TEST", "" + month_data.size());
    }

    /**
     * Format the per-day totals (MB / seconds) into 12 display strings, in
     * this order: wifi data, mobile data, total data, mobile sent, mobile
     * received, wifi received, wifi sent, mobile duration, wifi duration,
     * total received, total sent, total duration.
     */
    public final java.util.List<String> buildRowValues(double w_data, double m_data, double t_data, double m_r, double m_s,
            double w_r, double w_s, double m_dur, double w_dur, double tm_r, double tm_s, double tm_dur) {
        // Sent comes before received for mobile here, but received before sent for wifi, matching
        // the record mapping in loadMonthData.
        final java.util.List<String> d = new java.util.ArrayList<String>();
        StringBuilder wifi_data_mb = new StringBuilder();
        // A value of exactly 1024 MB takes the GB branch.
        if (w_data < 1024) {
            TextFormatter.appendValue(decimalFormat, w_data, wifi_data_mb, " MB");
        } else {
            TextFormatter.appendScaled(w_data, 1024, decimalFormat, wifi_data_mb, " GB");
        }
        d.add(wifi_data_mb.toString());
        StringBuilder mobile_data_mb = new StringBuilder();
        if (m_data < 1024) {
            TextFormatter.appendValue(decimalFormat, m_data, mobile_data_mb, " MB");
        } else {
            TextFormatter.appendScaled(m_data, 1024, decimalFormat, mobile_data_mb, " GB");
        }
        d.add(mobile_data_mb.toString());
        StringBuilder total_data_mb = new StringBuilder();
        if (t_data < 1024) {
            TextFormatter.appendValue(decimalFormat, t_data, total_data_mb, " MB");
        } else {
            TextFormatter.appendScaled(t_data, 1024, decimalFormat, total_data_mb, " GB");
        }
        d.add(total_data_mb.toString());
        StringBuilder mobile_s_mb = new StringBuilder();
        if (m_s < 1024) {
            TextFormatter.appendValue(decimalFormat, m_s, mobile_s_mb, " MB");
        } else {
            TextFormatter.appendScaled(m_s, 1024, decimalFormat, mobile_s_mb, " GB");
        }
        d.add(mobile_s_mb.toString());
        StringBuilder mobile_r_mb = new StringBuilder();
        if (m_r < 1024) {
            TextFormatter.appendValue(decimalFormat, m_r, mobile_r_mb, " MB");
        } else {
            TextFormatter.appendScaled(m_r, 1024, decimalFormat, mobile_r_mb, " GB");
        }
        d.add(mobile_r_mb.toString());
        StringBuilder wifi_r_mb = new StringBuilder();
        if (w_r < 1024) {
            TextFormatter.appendValue(decimalFormat, w_r, wifi_r_mb, " MB");
        } else {
            TextFormatter.appendScaled(w_r, 1024, decimalFormat, wifi_r_mb, " GB");
        }
        d.add(wifi_r_mb.toString());
        StringBuilder wifi_s_mb = new StringBuilder();
        if (w_s < 1024) {
            TextFormatter.appendValue(decimalFormat, w_s, wifi_s_mb, " MB");
        } else {
            TextFormatter.appendScaled(w_s, 1024, decimalFormat, wifi_s_mb, " GB");
        }
        d.add(wifi_s_mb.toString());
        d.add(formatDuration(m_dur));
        d.add(formatDuration(w_dur));
        StringBuilder total_r_mb = new StringBuilder();
        if (tm_r < 1024) {
            TextFormatter.appendValue(decimalFormat, tm_r, total_r_mb, " MB");
        } else {
            TextFormatter.appendScaled(tm_r, 1024, decimalFormat, total_r_mb, " GB");
        }
        d.add(total_r_mb.toString());
        // Total sent is formatted inline: 1536 MB gives 1536 / 1024 = 1.5, shown as "1.5 GB".
        d.add(tm_s < 1024 ? decimalFormat.format(tm_s) + " MB" : decimalFormat.format(tm_s / 1024) + " GB");
        d.add(formatDuration(tm_dur));
        return d;
    }

    /**
     * Splits seconds into hours, minutes and seconds: 3725 gives 1, 125 / 60 = 2 and 5, so
     * "01:02:05". Hours are not capped, so 90000 gives "25:00:00", and the int casts drop any
     * fraction.
     */
    @SuppressLint("DefaultLocale")
    public final String formatDuration(double seconds) {
        int hh = (int) (seconds / 3600);
        int mm = (int) ((seconds % 3600) / 60);
        int ss = (int) (seconds % 60);
        return String.format("%02d:%02d:%02d", hh, mm, ss);
    }

    /**
     * Grid adapter for the month picker; each opening of the sheet builds a new one.
     */
    public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.Holder> {
        /**
         * Copied from selectedMonth when the adapter is built, so the sheet opens with the last
         * chosen month highlighted.
         */
        public int selectedPos = selectedMonth;

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_month_name, parent, false);
            return new Holder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthAdapter.Holder holder, int position) {
            holder.txt_month.setText(monthArray[position]);
            // The listener keeps this bind's position; the full rebind after each tap keeps it
            // current.
            holder.itemView.setOnClickListener(view -> onMonthClick(position, view));
            // Both colours are set in either branch because a recycled holder keeps the colours of
            // the month it showed last.
            if (selectedPos == position) {
                holder.card_view.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                holder.txt_month.setTextColor(getResources().getColor(R.color.white, null));
            } else {
                holder.card_view.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                holder.txt_month.setTextColor(getResources().getColor(R.color.colorPrimaryDark, null));
            }
        }

        public void onMonthClick(int position, View view) {
            selectedPos = position;
            // selectedPos drives this grid's highlight, while selectedMonth is the fragment field
            // that OK reads.
            selectedMonth = position;
            // Rebinding every cell clears the old highlight as well as drawing the new one.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return monthArray.length;
        }

        public class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.liner_item)
            public LinearLayout liner_item;
            @BindView(R.id.txt_month)
            public TextView txt_month;
            @BindView(R.id.card_view)
            public CardView card_view;

            public Holder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

    }

    /**
     * Daily-row adapter over one month's records; loadMonthData builds a new one for each load.
     */
    public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyHolder> {

        public Context context;
        public List<UsageRecord> list;

        public HistoryAdapter(Context context, List<UsageRecord> list) {
            this.context = context;
            this.list = list;
        }

        @NonNull
        @Override
        public HistoryAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HistoryAdapter.MyHolder(LayoutInflater.from(context).inflate(R.layout.item_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HistoryAdapter.MyHolder myHolder, int pos) {
            UsageRecord r = list.get(pos);
            myHolder.txt_item_date.setText(r.date);
            // Reads the outer fragment's selectedFilter on every bind, so a filter change only
            // needs notifyDataSetChanged.
            if (selectedFilter == 0) {
                myHolder.txt_item_duration.setText(r.mobileDuration);
                myHolder.txt_item_data.setText(r.mobileData);
            } else if (selectedFilter == 1) {
                myHolder.txt_item_duration.setText(r.wifiDuration);
                myHolder.txt_item_data.setText(r.wifiData);
            } else {
                myHolder.txt_item_duration.setText(r.totalDuration);
                myHolder.txt_item_data.setText(r.totalData);
            }
            myHolder.itemView.setOnClickListener(view -> onItemClick(pos, view));
        }

        public void onItemClick(int pos, View view) {
            // DetailFragment gets the whole month list, with the tapped index under "position".
            Fragment fragment = new DetailFragment(list);
            Bundle bundle = new Bundle();
            bundle.putInt("position", pos);
            fragment.setArguments(bundle);
            // The fragment manager is null when this fragment is not attached, and then the tap
            // does nothing.
            FragmentManager fragmentManager = HistoryFragment.this.getFragmentManager();
            if (fragmentManager != null) {
                // add keeps this fragment under the detail one in frame_adfree, and addToBackStack
                // lets back remove the detail fragment and show the list again.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction().add(R.id.frame_adfree, fragment, null);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class MyHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_item_date)
            public TextView txt_item_date;

            @BindView(R.id.txt_item_data)
            public TextView txt_item_data;

            @BindView(R.id.txt_item_duration)
            public TextView txt_item_duration;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the date, data and duration fields through the matching MyHolder binding
                // class.
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
