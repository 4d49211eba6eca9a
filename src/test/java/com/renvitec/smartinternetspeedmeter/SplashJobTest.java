/*
 * Drives SplashActivity under Robolectric through its permission steps: usage access first, then
 * READ_PHONE_STATE, asked directly, through a rationale dialog, or through the app's settings page
 * once it has been asked before. Each test sets the device grants and the "Permission" and
 * "appdata" preferences before launch. It then clicks dialog buttons or feeds results back by
 * hand. Finally it checks either that MainActivity starts after a two-second delay or that the
 * splash finishes.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.app;
import static com.renvitec.smartinternetspeedmeter.TestDevice.idle;
import static com.renvitec.smartinternetspeedmeter.TestDevice.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    /**
     * The flag must be committed before setup(), which runs creation and resume in one go; only
     * the test that passes true goes on to click a dialog's positive button.
     */
    private static SplashActivity launch(boolean firstLaunch) {
        prefs("Permission").edit().putBoolean("isGrant", firstLaunch).commit();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Reads the text of the most recently shown dialog, so it throws if no dialog has been shown
     * since the last ShadowDialog.reset().
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void splashOpensMainTwoSecondsAfterBothAreGranted() {
        // Both grants are in place before launch, so once the first-launch dialog is accepted
        // nothing more is asked and only the delayed handover remains.
        TestDevice.grantUsageAccess(true);
        TestDevice.grantPhoneState();
        SplashActivity splash = launch(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Brackets the delay: nothing has started at 1.9 s, while at 2.1 s (1.9 plus 0.2)
        // MainActivity has, so the handover falls between the two.
        idle(1.9);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(0.2);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // launch committed true, so reading false here shows the splash cleared the first-launch
        // flag.
        assertFalse(prefs("Permission").getBoolean("isGrant", true));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusedUsageAccessFinishes() {
        // With usage access refused, launch goes to the usage-access settings screen with request
        // code 200 instead of asking for the phone permission.
        TestDevice.grantUsageAccess(false);
        SplashActivity splash = launch(false);
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, request.intent.getAction());
        assertEquals(200, request.requestCode);
        // A cancelled return while access is still refused must end the splash.
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void phoneStateIsAskedForThenRefusalFinishes() {
        TestDevice.grantUsageAccess(true);
        SplashActivity splash = launch(false);
        // 100 is the request code of the runtime permission request.
        assertEquals(100, shadowOf(splash).getLastRequestedPermission().requestCode);
        // The "appdata" entry keyed by the permission name records that it was asked; the
        // app-settings tests set it beforehand to take that other path.
        assertTrue(prefs("appdata").getBoolean(Manifest.permission.READ_PHONE_STATE, false));
        // Robolectric delivers no answer to the permission request on its own, so the denial is
        // passed in by hand with the activity's own permissions array.
        splash.onRequestPermissionsResult(100, splash.permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusalWithRationaleShowsTheRationaleDialog() {
        TestDevice.grantUsageAccess(true);
        // With the rationale flag set, the rationale dialog appears at launch, before any
        // permission result.
        shadowOf(app().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        SplashActivity splash = launch(false);
        assertEquals("App required permissions", message());
        // Clearing the latest dialog makes the second message() prove that a new dialog followed
        // the denial, not the one from launch.
        ShadowDialog.reset();
        splash.onRequestPermissionsResult(100, splash.permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("App required permissions", message());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work posted by the click before checking.
        idle(0);
        assertTrue(splash.isFinishing());
    }

    /**
     * Clicks the positive button and expects the app-details settings screen, whose action string
     * equals Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
     */
    private static ShadowActivity.IntentForResult openAppSettings(SplashActivity splash) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        ShadowActivity.IntentForResult request = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", request.intent.getAction());
        return request;
    }

    @Test
    public void askedBeforeSendsToAppSettingsAndComesBackOnGrant() {
        TestDevice.grantUsageAccess(true);
        // Marking the permission as asked before makes launch offer the app-settings dialog
        // instead of a fresh request.
        prefs("appdata").edit().putBoolean(Manifest.permission.READ_PHONE_STATE, true).commit();
        SplashActivity splash = launch(false);
        ShadowActivity.IntentForResult request = openAppSettings(splash);
        // The grant lands between leaving and returning, as a user granting it on the settings
        // page would; the two-second delay then leads to MainActivity.
        TestDevice.grantPhoneState();
        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle(2);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void comingBackFromAppSettingsWithoutTheGrantFinishes() {
        TestDevice.grantUsageAccess(true);
        prefs("appdata").edit().putBoolean(Manifest.permission.READ_PHONE_STATE, true).commit();
        SplashActivity splash = launch(false);
        // Returning from settings with the permission still missing finishes the splash.
        shadowOf(splash).receiveResult(openAppSettings(splash).intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
    }
}
