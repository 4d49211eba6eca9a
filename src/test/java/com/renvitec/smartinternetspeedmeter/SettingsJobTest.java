/*
 * Opens the settings screen from a freshly started main screen and checks its three jobs: each
 * switch mirrors and flips a boolean in "appdata", the reset dialog clears the stored usage files
 * only on its positive button, and the rate, share and more links open a store page. Installing
 * the other store's package moves rate and more apps to that store.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.app;
import static com.renvitec.smartinternetspeedmeter.TestDevice.prefs;
import static com.renvitec.smartinternetspeedmeter.TestDevice.shown;
import static com.renvitec.smartinternetspeedmeter.TestDevice.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.widget.CompoundButton;

import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * SWITCHES and KEYS are parallel: index i pairs a switch with the "appdata" key it saves to,
     * the same keys the service and main tests set through PreferenceUtils.
     */
    private static final int[] SWITCHES = {R.id.switch_notification, R.id.switch_disconnected,
            R.id.switch_lock_screen, R.id.switch_wifi_data, R.id.switch_up_down, R.id.switch_start_on_boot};
    private static final String[] KEYS = {"NOTIFICATION", "DISCONNECTED", "LOCKSCREEN", "WIFIDATA",
            "UPDOWNSPEED", "STARTONBOOT"};

    private static MainActivity openSettings() {
        MainActivity activity = TestDevice.startMain();
        tap(activity, R.id.liner_setting);
        return activity;
    }

    @Test
    public void settingsRestoreAndSaveEachSwitchUnderTheKeyItsReaderUses() {
        // Two keys start true and the rest are absent, so both starting states of a switch are
        // checked.
        prefs("appdata").edit().putBoolean("NOTIFICATION", true).putBoolean("WIFIDATA", true).commit();
        MainActivity activity = openSettings();
        for (int i = 0; i < SWITCHES.length; i++) {
            CompoundButton toggle = activity.findViewById(SWITCHES[i]);
            boolean was = prefs("appdata").getBoolean(KEYS[i], false);
            assertEquals(KEYS[i], was, toggle.isChecked());
            toggle.performClick();
            // The default passed is the old value, so a switch that saved nothing, or saved under
            // another key, fails here.
            assertEquals(KEYS[i], !was, prefs("appdata").getBoolean(KEYS[i], was));
        }
        tap(activity, R.id.img_back);
        assertTrue(shown(activity, R.id.frame_main) instanceof HomeFragment);
    }

    @Test
    public void resetClearsTheDataOnlyAfterYes() {
        for (String name : new String[]{"todaydata", "monthdata", "yeardata"}) {
            // A dummy entry in each usage file shows whether reset removed it.
            prefs(name).edit().putString("k", "v").commit();
        }
        MainActivity activity = openSettings();
        tap(activity, R.id.liner_reset);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestDevice.idle(0.3);
        // The negative button leaves the data in place.
        assertTrue(prefs("monthdata").contains("k"));
        tap(activity, R.id.liner_reset);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0.3);
        for (String name : new String[]{"todaydata", "monthdata", "yeardata"}) {
            assertFalse(name, prefs(name).contains("k"));
        }
    }

    @Test
    public void rateAndMoreAppsOpenThePlayStoreOrSamsungsWhenInstalled() {
        MainActivity activity = openSettings();
        tap(activity, R.id.liner_rate_app);
        // With no other store installed, rate opens the Play Store page of this package.
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        tap(activity, R.id.liner_share_app);
        // Sharing finds no app to handle it in the test and shows a toast instead.
        assertEquals("There is no app available for this task", ShadowToast.getTextOfLatestToast());

        PackageInfo samsung = new PackageInfo();
        samsung.packageName = "com.sec.android.app.samsungapps";
        // Registering this package name with the package manager is enough to switch the store
        // links.
        shadowOf(app().getPackageManager()).installPackage(samsung);
        tap(activity, R.id.liner_rate_app);
        assertEquals("http://apps.samsung.com/appquery/appDetail.as?appId=" + app().getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        tap(activity, R.id.liner_more_app);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("http://apps.samsung.com/"));
    }
}
