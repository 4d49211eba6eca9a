/*
 * Tests the step that follows the store-version fetch by calling UpdateCheckTask.onPostExecute
 * directly with a listed version, while startMain keeps the background fetch from running. Listed
 * versions "3.0" and "2.9" raise an update dialog, while "2.8" and a null (failed) fetch raise
 * none. The positive button opens the market listing, or the web listing when no activity resolves
 * the market link. The negative button only closes the dialog.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.ui.UpdateCheckTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    private static AlertDialog check(String listedVersion) {
        MainActivity activity = TestDevice.startMain();
        // Without this reset, a call that shows nothing would still return a dialog left over from
        // an earlier check in the same test.
        ShadowDialog.reset();
        new UpdateCheckTask(activity).onPostExecute(listedVersion);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Registers a resolver for this one view URI only; with checkActivities(true), starting an
     * intent nothing resolves throws, so the registered URI decides whether the market or the web
     * path succeeds.
     */
    private static void handles(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.Listing";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void updateDialogOpensTheStoreWhenTheListedVersionDiffers() {
        handles("market://details?id=" + app().getPackageName());
        shadowOf(app()).checkActivities(true);
        AlertDialog dialog = check("3.0");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0);
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + app().getPackageName(),
                shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void updateFallsBackToTheWebListingWithoutAStore() {
        handles("http://play.google.com/store/apps/details?id=" + app().getPackageName());
        shadowOf(app()).checkActivities(true);
        check("3.0").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestDevice.idle(0);
        assertEquals("http://play.google.com/store/apps/details?id=" + app().getPackageName(),
                shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void noDialogForTheInstalledVersionOrAFailedFetchAndCancelCloses() {
        // Both the installed version and a failed fetch must leave no dialog.
        assertNull(check("2.8"));
        assertNull(check(null));
        Dialog dialog = check("2.9");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestDevice.idle(0);
        assertFalse(dialog.isShowing());
        // Cancelling starts no activity.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
