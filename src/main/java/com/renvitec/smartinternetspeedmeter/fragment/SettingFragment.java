/*
 * Shows a settings screen whose six switches mirror boolean flags kept through PreferenceUtils,
 * along with rows that reset usage data, go back, share the app, rate it or list more apps.
 * onAttach stores the Context that every later method reads, so the view and the click handlers
 * work only after the fragment is attached. onCreateView inflates the layout and binds views with
 * ButterKnife. It then copies each stored flag into its switch, and only after that registers this
 * fragment as the shared check listener, which writes each toggle back under the same key. The
 * reset row opens a confirmation dialog whose YES button wipes three named preference files.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvitec.smartinternetspeedmeter.R;

import app.tabs.BaseFragment;
import app.ui.dimens.preferences.store.PreferenceUtils;

public class SettingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set in onAttach. Every preference read, dialog, intent and package query in this class goes
     * through it, so it is null before the fragment is attached.
     */
    public Context context;
    @BindView(R.id.switch_notification)
    public SwitchCompat switch_notification;
    @BindView(R.id.switch_disconnected)
    public SwitchCompat switch_disconnected;
    @BindView(R.id.switch_lock_screen)
    public SwitchCompat switch_lock_screen;
    @BindView(R.id.switch_wifi_data)
    public SwitchCompat switch_wifi_data;
    @BindView(R.id.switch_up_down)
    public SwitchCompat switch_up_down;
    @BindView(R.id.switch_start_on_boot)
    public SwitchCompat switch_start_on_boot;

    @BindView(R.id.liner_reset)
    public LinearLayout liner_reset;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);

        ButterKnife.bind(this, rootView);

        // Each of the six keys is read here and written in onCheckedChanged. The key strings must
        // match exactly in both places, or a switch shows one flag and saves another.
        if (PreferenceUtils.getBoolean(context, "NOTIFICATION"))
            switch_notification.setChecked(true);
        else
            switch_notification.setChecked(false);

        if (PreferenceUtils.getBoolean(context, "DISCONNECTED"))
            switch_disconnected.setChecked(true);
        else
            switch_disconnected.setChecked(false);

        if (PreferenceUtils.getBoolean(context, "LOCKSCREEN"))
            switch_lock_screen.setChecked(true);
        else
            switch_lock_screen.setChecked(false);

        if (PreferenceUtils.getBoolean(context, "WIFIDATA"))
            switch_wifi_data.setChecked(true);
        else
            switch_wifi_data.setChecked(false);

        if (PreferenceUtils.getBoolean(context, "UPDOWNSPEED"))
            switch_up_down.setChecked(true);
        else
            switch_up_down.setChecked(false);

        if (PreferenceUtils.getBoolean(context, "STARTONBOOT"))
            switch_start_on_boot.setChecked(true);
        else
            switch_start_on_boot.setChecked(false);

        // Listeners are attached only after the stored states are applied. Otherwise the
        // setChecked calls above would trigger onCheckedChanged and write the same values straight
        // back.
        switch_notification.setOnCheckedChangeListener(this);
        switch_disconnected.setOnCheckedChangeListener(this);
        switch_lock_screen.setOnCheckedChangeListener(this);
        switch_wifi_data.setOnCheckedChangeListener(this);
        switch_up_down.setOnCheckedChangeListener(this);
        switch_start_on_boot.setOnCheckedChangeListener(this);


        return rootView;
    }

    @OnClick(R.id.liner_reset)
    public void OnResetClick() {

        // The dialog is cancelable, so the back button or a tap outside it closes it without
        // clearing anything. Only YES reaches clearAllData.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.clear_all_data);
        builder.setMessage(R.string.reset_content);
        builder.setCancelable(true);
        builder.setPositiveButton("YES", (dialog, id) -> clearAllData(dialog, id));
        builder.setNegativeButton("CANCEL", (dialog, id) -> dismissDialog(dialog, id));

        AlertDialog alert = builder.create();
        alert.show();

    }

    @OnClick(R.id.img_back)
    public void OnBackClick() {
        // getFragmentManager returns null when the fragment is not attached, so the pop is skipped
        // instead of throwing.
        if (getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    @OnClick(R.id.liner_share_app)
    public void OnShareClick() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is the share_content string, a space, the app name, a newline and then a
        // store link built from the running package name.
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_content) + " "
                + getResources().getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        intent.setType("text/plain");

        // Only start the share when some app can handle it
        if (context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            startActivity(intent);
        } else {
            Toast.makeText(context, "There is no app available for this task", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.liner_rate_app)
    public void OnRateClick() {

        String url;
        // When the package checked by isSamsungStoreInstalled is present, that store's detail page
        // for this app is opened; otherwise the Google Play page is used. Both URLs end with
        // context.getPackageName().
        if (isSamsungStoreInstalled()) {
            url = "http://apps.samsung.com/appquery/appDetail.as?appId=" + context.getPackageName();
        } else {
            url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @OnClick(R.id.liner_more_app)
    public void OnMoreClick() {

        // Makes the same store choice as OnRateClick, but opens a seller or developer listing
        // instead of this app's page.
        String url = isSamsungStoreInstalled()
                ? "http://apps.samsung.com/appquery/sellerProductList.as?sellerID=SELLER_ID"
                : "https://play.google.com/store/apps/developer?id=Example+Studio";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * getPackageInfo returns normally when the named package exists and throws
     * NameNotFoundException when it does not. That exception is printed and mapped to false; any
     * other exception is not caught here.
     */
    public final boolean isSamsungStoreInstalled() {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo("com.sec.android.app.samsungapps", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Static because it uses only its argument. The id of the pressed button is ignored.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int id) {
        dialogInterface.dismiss();
    }

    /**
     * Runs from the dialog's YES button. Only the todaydata, monthdata and yeardata files are
     * cleared. apply() updates the in-memory copy at once and writes to disk in the background, so
     * a read right after this sees empty files even if the disk write is still pending.
     */
    public void clearAllData(DialogInterface dialogInterface, int id) {

        SharedPreferences todaydata = context.getSharedPreferences("todaydata", Context.MODE_PRIVATE);
        SharedPreferences monthdata = context.getSharedPreferences("monthdata", Context.MODE_PRIVATE);
        SharedPreferences yeardata = context.getSharedPreferences("yeardata", Context.MODE_PRIVATE);

        SharedPreferences.Editor todayreset = todaydata.edit();
        SharedPreferences.Editor monthreset = monthdata.edit();
        SharedPreferences.Editor yearreset = yeardata.edit();

        todayreset.clear().apply();
        monthreset.clear().apply();
        yearreset.clear().apply();

        dialogInterface.dismiss();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The view id picks the preference key. An id not listed here matches no case, and nothing
        // is written.
        switch (buttonView.getId()) {

            case R.id.switch_notification:

                if (isChecked) {
                    // Calling setChecked with the state the switch already has does not fire the
                    // listener again, because CompoundButton notifies only on a real change, so
                    // this does not loop. The stored value is simply isChecked.
                    switch_notification.setChecked(true);
                    PreferenceUtils.setBoolean(context, "NOTIFICATION", true);
                } else {
                    switch_notification.setChecked(false);
                    PreferenceUtils.setBoolean(context, "NOTIFICATION", false);
                }
                break;

            case R.id.switch_disconnected:

                if (isChecked) {
                    switch_disconnected.setChecked(true);
                    PreferenceUtils.setBoolean(context, "DISCONNECTED", true);
                } else {
                    switch_disconnected.setChecked(false);
                    PreferenceUtils.setBoolean(context, "DISCONNECTED", false);
                }
                break;

            case R.id.switch_lock_screen:

                if (isChecked) {
                    switch_lock_screen.setChecked(true);
                    PreferenceUtils.setBoolean(context, "LOCKSCREEN", true);
                } else {
                    switch_lock_screen.setChecked(false);
                    PreferenceUtils.setBoolean(context, "LOCKSCREEN", false);
                }
                break;

            case R.id.switch_wifi_data:

                if (isChecked) {
                    switch_wifi_data.setChecked(true);
                    PreferenceUtils.setBoolean(context, "WIFIDATA", true);
                } else {
                    switch_wifi_data.setChecked(false);
                    PreferenceUtils.setBoolean(context, "WIFIDATA", false);
                }
                break;

            case R.id.switch_up_down:

                if (isChecked) {
                    switch_up_down.setChecked(true);
                    PreferenceUtils.setBoolean(context, "UPDOWNSPEED", true);
                } else {
                    switch_up_down.setChecked(false);
                    PreferenceUtils.setBoolean(context, "UPDOWNSPEED", false);
                }
                break;

            // This case follows the same pattern. For example, turning the switch off stores
            // STARTONBOOT as false, and onCreateView reads that back as unchecked the next time
            // the screen is built.
            case R.id.switch_start_on_boot:

                if (isChecked) {
                    switch_start_on_boot.setChecked(true);
                    PreferenceUtils.setBoolean(context, "STARTONBOOT", true);
                } else {
                    switch_start_on_boot.setChecked(false);
                    PreferenceUtils.setBoolean(context, "STARTONBOOT", false);
                }

                break;

        }
    }

}
