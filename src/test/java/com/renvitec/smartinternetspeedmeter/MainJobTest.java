/*
 * Checks what starting MainActivity does: it shows the home fragment, starts DataService unless
 * the static serviceRunning flag is set, sends a broadcast whose second action depends on the
 * STARTONBOOT setting, and shows the first-run dialog only once and only when online.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.app;
import static com.renvitec.smartinternetspeedmeter.TestDevice.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;
import com.renvitec.smartinternetspeedmeter.services.DataService;

import app.ui.dimens.preferences.store.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainJobTest {

    @Before
    public void setUp() {
        // serviceRunning is static, so it is cleared before each test; a Wi-Fi connection is set
        // because the first-run dialog needs one.
        DataService.serviceRunning = false;
        TestDevice.connect(ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Action strings of every broadcast sent through the application context so far, in send
     * order.
     */
    private static List<String> broadcasts() {
        List<String> actions = new ArrayList<>();
        for (Intent intent : shadowOf(app()).getBroadcastIntents()) {
            actions.add(intent.getAction());
        }
        return actions;
    }

    @Test
    public void mainShowsHomeStartsServiceAndSendsBroadcast() {
        MainActivity activity = TestDevice.startMain();
        assertTrue(TestDevice.shown(activity, R.id.frame_main) instanceof HomeFragment);
        assertEquals(DataService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());
        assertTrue(broadcasts().contains("com.tofabd.internetmeter"));
        // Without STARTONBOOT only the first action is sent.
        assertFalse(broadcasts().contains("com.renvitec.internetspeedmeter"));
    }

    @Test
    public void startOnBootSettingSendsTheSecondBroadcast() {
        PreferenceUtils.setBoolean(app(), "STARTONBOOT", true);
        TestDevice.startMain();
        assertTrue(broadcasts().contains("com.renvitec.internetspeedmeter"));
    }

    @Test
    public void runningServiceIsNotStartedAgain() {
        DataService.serviceRunning = true;
        TestDevice.startMain();
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void firstRunShowsPrivacyPolicyOnlyOnceAndOnlyOnline() {
        TestDevice.startMain();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The first start records isFirst as false in "PREF", which keeps the second start from
        // showing the dialog.
        assertFalse(prefs("PREF").getBoolean("isFirst", true));
        // Clears the latest dialog so the null checks below see only dialogs shown afterwards.
        ShadowDialog.reset();
        TestDevice.startMain();
        assertNull(ShadowDialog.getLatestDialog());

        prefs("PREF").edit().clear().commit();
        TestDevice.connect(-1);
        TestDevice.startMain();
        // Cleared preferences make this a first run again, but with no connection no dialog
        // appears.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
