/*
 * Opens the about screen from MainActivity and checks four things: the version text, that the rate
 * row starts an activity whose data is this package's store page, that the privacy-policy row
 * opens a dialog titled Privacy Policy, and that back returns HomeFragment to frame_main.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.app;
import static com.renvitec.smartinternetspeedmeter.TestDevice.shown;
import static com.renvitec.smartinternetspeedmeter.TestDevice.tap;
import static com.renvitec.smartinternetspeedmeter.TestDevice.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {

    @Test
    public void aboutShowsVersionRatesAndShowsThePrivacyPolicy() {
        MainActivity activity = TestDevice.startMain();
        tap(activity, R.id.liner_about);
        assertEquals("Version  2.8", text(activity, R.id.v_name));
        tap(activity, R.id.liner_rate_app);
        assertEquals("https://play.google.com/store/apps/details?id=" + app().getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        // Clearing the recorded dialogs makes getLatestDialog return the one that the
        // privacy-policy tap opens.
        ShadowDialog.reset();
        tap(activity, R.id.liner_pp);
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Privacy Policy", title.getText().toString());
        tap(activity, R.id.img_back);
        assertTrue(shown(activity, R.id.frame_main) instanceof HomeFragment);
    }
}
