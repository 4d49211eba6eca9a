/*
 * Checks the two broadcast receivers. A boot broadcast starts no activity until the STARTONBOOT
 * preference is on; after that it starts MainActivity with FLAG_ACTIVITY_NEW_TASK. DataReceiver
 * starts nothing while DataService.serviceRunning is true, and starts DataService once the flag is
 * false.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvitec.smartinternetspeedmeter.broadcastreceivers.DataReceiver;
import com.renvitec.smartinternetspeedmeter.broadcastreceivers.StartOnboot;
import com.renvitec.smartinternetspeedmeter.services.DataService;

import app.ui.dimens.preferences.store.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BootJobTest {

    @Test
    public void bootOpensMainOnlyWithStartOnBootOn() {
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        app().sendBroadcast(boot);
        // Idling lets the sent broadcast be delivered before the check.
        TestDevice.idle(0);
        assertNull(shadowOf(app()).getNextStartedActivity());

        PreferenceUtils.setBoolean(app(), "STARTONBOOT", true);
        // Called directly with ACTION_SCREEN_ON while the preference is on; the null result below
        // shows that the action is checked, not just the preference.
        new StartOnboot().onReceive(app(), new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(shadowOf(app()).getNextStartedActivity());
        app().sendBroadcast(boot);
        TestDevice.idle(0);
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void dataReceiverStartsTheServiceUnlessItRuns() {
        // serviceRunning is a static flag that the test sets directly to pick each branch.
        DataService.serviceRunning = true;
        new DataReceiver().onReceive(app(), new Intent("com.tofabd.internetmeter"));
        assertNull(shadowOf(app()).getNextStartedService());
        DataService.serviceRunning = false;
        app().sendBroadcast(new Intent("com.renvitec.internetspeedmeter"));
        TestDevice.idle(0);
        assertEquals(DataService.class.getName(),
                shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }
}
