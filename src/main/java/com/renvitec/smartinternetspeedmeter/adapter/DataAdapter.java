/*
 * RecyclerView adapter that shows one row per UsageRecord, filling date plus mobile, Wi-Fi and
 * total data and duration texts, and opens a DetailFragment when a row's detail area is tapped.
 * The list and the owning DailyDataFragment come in through the constructor; the fragment supplies
 * both the inflation context and the FragmentManager. Taps go through showDetailFragment, which
 * passes the tapped row's index as a "position" argument.
 */
package com.renvitec.smartinternetspeedmeter.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitec.smartinternetspeedmeter.R;
import com.renvitec.smartinternetspeedmeter.fragment.DailyDataFragment;
import com.renvitec.smartinternetspeedmeter.fragment.DetailFragment;

import app.network.UsageRecord;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter {
    public DailyDataFragment dailyFragment;
    /**
     * Stored by reference as given; it must not be null, since getItemCount reads its size.
     */
    public List<UsageRecord> dataList;

    public DataAdapter(List<UsageRecord> list, DailyDataFragment dailyFragment) {
        this.dataList = list;
        this.dailyFragment = dailyFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the context comes from
        // the fragment, so it must be attached when rows are created.
        return new ViewHolder(LayoutInflater.from(this.dailyFragment.getContext()).inflate(R.layout.item_thirtyday, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        UsageRecord dataItem = dataList.get(position);
        viewHolder.txt_date.setText(dataItem.date);
        viewHolder.txt_mobile_duration.setText(dataItem.mobileDuration);
        viewHolder.txt_wifi_duration.setText(dataItem.wifiDuration);
        viewHolder.txt_total_duration.setText(dataItem.totalDuration);
        viewHolder.txt_mobile_data.setText(dataItem.mobileData);
        viewHolder.txt_wifi_data.setText(dataItem.wifiData);
        viewHolder.txt_total_data.setText(dataItem.totalData);


        // position is captured at bind time; each tap builds a fresh DetailFragment over the whole
        // list and passes that index, so the detail screen gets both.
        viewHolder.liner_detail.setOnClickListener(view -> showDetailFragment(new DetailFragment(dataList), position));
    }

    public final void showDetailFragment(Fragment fragment, int position) {
        // Returns null while the daily fragment is not attached, and then the tap does nothing.
        FragmentManager fragmentManager = dailyFragment.getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Bundle bundle = new Bundle();
            bundle.putInt("position",position);
            // setArguments replaces any arguments already on the fragment, and it runs before the
            // transaction commits.
            fragment.setArguments(bundle);
            // add, not replace, keeps the daily list's view beneath the detail in frame_adfree,
            // and the back-stack entry lets Back pop the detail to reveal the list again.
            fragmentTransaction.add(R.id.frame_adfree, fragment, null);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; every id must exist in
     * item_thirtyday, or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.liner_detail)
        public LinearLayout liner_detail;
        @BindView(R.id.txt_date)
        public TextView txt_date;
        @BindView(R.id.txt_mobile_data)
        public TextView txt_mobile_data;
        @BindView(R.id.txt_mobile_duration)
        public TextView txt_mobile_duration;

        @BindView(R.id.txt_total_data)
        public TextView txt_total_data;
        @BindView(R.id.txt_total_duration)
        public TextView txt_total_duration;
        @BindView(R.id.txt_wifi_data)
        public TextView txt_wifi_data;
        @BindView(R.id.txt_wifi_duration)
        public TextView txt_wifi_duration;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
