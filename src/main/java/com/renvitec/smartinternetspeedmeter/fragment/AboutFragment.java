package com.renvitec.smartinternetspeedmeter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvitec.smartinternetspeedmeter.R;

import app.tabs.BaseFragment;

/**
 * Fragment that keeps the Context it receives in onAttach for the click handlers in
 * AboutFragment_ViewBinding to read.
 */
public class AboutFragment extends BaseFragment {
    public Context context;
    @BindView(R.id.v_name)
    public TextView v_name;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The share, rate and privacy handlers read this field, so onAttach must run before any of them
        // is clicked.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        ButterKnife.bind(this, v);
        v_name.setText("Version  2.8");
        return v;
    }
}
