/*
 * Drives back presses on MainActivity and checks the exit dialog. Online, the first dialog sets
 * countForAds to 1, No closes it and the activity keeps running; the second dialog brings the
 * count back to 0, and Yes finishes the activity. Offline dialogs leave the count at 0. With no
 * fragment in frame_main, back shows no dialog and puts HomeFragment back.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitJobTest {

    private static Dialog back(MainActivity activity) {
        // Clearing recorded dialogs first lets back() return null when the press opens none, as
        // the last test needs.
        ShadowDialog.reset();
        activity.onBackPressed();
        TestDevice.idle(0.3);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backOnHomeAsksToExitNoStaysYesFinishes() {
        TestDevice.connect(ConnectivityManager.TYPE_WIFI);
        MainActivity activity = TestDevice.startMain();
        Dialog exit = back(activity);
        assertEquals("Exit", ((TextView) exit.findViewById(R.id.txtTileDialog)).getText().toString());
        assertEquals(1, activity.countForAds);
        exit.findViewById(R.id.btnNegative).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        exit = back(activity);
        // The second online dialog gives 0, not 2: the count starts over.
        assertEquals(0, activity.countForAds);
        exit.findViewById(R.id.btnPositive).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineExitDialogsAreNotCounted() {
        TestDevice.connect(-1);
        MainActivity activity = TestDevice.startMain();
        back(activity);
        back(activity);
        assertEquals(0, activity.countForAds);
    }

    @Test
    public void backWithoutHomeRestoresHome() {
        MainActivity activity = TestDevice.startMain();
        activity.getSupportFragmentManager().beginTransaction()
                .remove(shown(activity, R.id.frame_main)).commit();
        TestDevice.idle(0.3);
        assertNull(back(activity));
        assertTrue(shown(activity, R.id.frame_main) instanceof HomeFragment);
    }
}
