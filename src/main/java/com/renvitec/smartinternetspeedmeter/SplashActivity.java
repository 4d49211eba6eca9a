/*
 * Gates entry to MainActivity behind two grants: usage-stats access, read through AppOpsManager,
 * and the READ_PHONE_STATE runtime permission. onCreate may show an intro dialog, then
 * checkUsageAccess either opens the usage-access settings screen with request 200 or hands on to
 * checkPhonePermission. That method asks at runtime with request 100, explains first, or sends the
 * user to the app's settings page with request 101, and both result callbacks resume the same
 * chain. Declining a dialog, or refusing when no further prompt applies, finishes the activity.
 * Success goes through openMainDelayed, which waits two seconds before resetAndOpenMain clears the
 * intro flag and starts MainActivity.
 */
package com.renvitec.smartinternetspeedmeter;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ui.dimens.preferences.store.PreferenceUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Holds one entry; checks and rationale calls use permissions[0], while requestPermissions
     * gets the whole array with code 100.
     */
    public String[] permissions = {Manifest.permission.READ_PHONE_STATE};
    /**
     * Read in onCreate from key "isGrant" in the "Permission" preferences, default true, and set
     * to false only by resetAndOpenMain; it decides whether the intro dialog shows, not whether a
     * permission is granted.
     */
    public boolean permissionGranted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        permissionGranted = getSharedPreferences("Permission", MODE_PRIVATE).getBoolean("isGrant", true);

        // True on every launch until MainActivity has been opened once, so the non-cancelable
        // dialog must be tapped through before any check runs.
        if (permissionGranted) {
            new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(R.string.permission_content)
                    .setPositiveButton("Open Setting", (dialog, which) -> {
                        checkUsageAccess();
                        dialog.dismiss();
                    }).show();
        } else {
            // Later launches go straight to the checks, which reach openMainDelayed with no prompt
            // when both grants are already in place.
            checkUsageAccess();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; any other code leaves the switch with no effect.
        switch (requestCode) {
            case 100: {
                // Starts false so an empty grantResults array counts as a refusal; each result
                // overwrites it and the first denial stops the loop. Example: [GRANTED] leaves
                // true and opens MainActivity, while [GRANTED, DENIED] ends false.
                boolean isAllPermissionGrant = false;
                for (int grantResult : grantResults) {

                    isAllPermissionGrant = grantResult == PackageManager.PERMISSION_GRANTED;
                    if (!isAllPermissionGrant)
                        break;
                }

                if (isAllPermissionGrant) {
                    openMainDelayed();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this, this.permissions[0])) {
                    new AlertDialog.Builder(this)
                            .setTitle("Permission")
                            .setMessage("App required permissions")
                            .setPositiveButton("Grant", (dialog, which) -> {
                                dialog.cancel();
                                // Re-asks with code 100, so the answer comes back into this same
                                // method and the cycle repeats while the rationale keeps showing.
                                ActivityCompat.requestPermissions(SplashActivity.this, this.permissions, 100);
                            })
                            .setNegativeButton("No", (dialog, which) -> {
                                dialog.cancel();
                                finish();
                            })
                            .show();
                } else {
                    finish();
                }

                break;
            }
        }
    }

    /**
     * Called only once usage access is confirmed, either from checkUsageAccess or from the
     * request-200 result.
     */
    public final void checkPhonePermission() {

        if (ContextCompat.checkSelfPermission(SplashActivity.this, permissions[0])
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(SplashActivity.this,
                    permissions[0])) {

                new AlertDialog.Builder(this)
                        .setTitle("Permission")
                        .setMessage("App required permissions")
                        .setPositiveButton("Grant", (dialog, which) -> {
                            dialog.cancel();
                            ActivityCompat.requestPermissions(SplashActivity.this,
                                    permissions, 100);
                        })
                        .setNegativeButton("No", (dialog, which) -> {
                            dialog.cancel();
                            finish();
                        })
                        .show();

            } else if (getSharedPreferences("appdata", MODE_PRIVATE).getBoolean(permissions[0], false)) {

                new AlertDialog.Builder(this)
                        .setTitle("Permission")
                        .setMessage("App required permissions")
                        .setPositiveButton("Grant", (dialog, which) -> {
                            dialog.cancel();
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, 101);
                        })
                        .setNegativeButton("No", (dialog, which) -> {
                            dialog.cancel();
                            finish();
                        })
                        .show();

            } else {
                // Otherwise asks directly; the answer arrives in onRequestPermissionsResult with
                // code 100.
                ActivityCompat.requestPermissions(SplashActivity.this,
                        permissions, 100);
            }

            // Runs after whichever branch above was taken, while a dialog or the system prompt may
            // still be pending, storing a true flag through PreferenceUtils keyed by the
            // permission name.
            PreferenceUtils.setBoolean(this, permissions[0], true);
        } else {
            // Already granted: no prompt, straight to the delayed launch.
            openMainDelayed();
        }

    }

    /**
     * Uses the app-op rather than a runtime permission check, because usage-stats access is
     * granted on the system usage-access screen; checkOpNoThrow returns a mode instead of
     * throwing, and only MODE_ALLOWED passes, so every other mode opens settings.
     */
    public final void checkUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), getPackageName());
        if (mode != AppOpsManager.MODE_ALLOWED) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // Code 200 makes onActivityResult read the op again when the user comes back.
            startActivityForResult(intent, 200);
        } else {
            checkPhonePermission();
        }
    }

    public final void openMainDelayed() {
        // The no-argument Handler binds to the calling thread's looper, the main thread for these
        // callbacks, so the launch runs there after 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetAndOpenMain(SplashActivity.this);
            }
        }, 2000);
    }

    /**
     * Static but works only on the given activity: storing false under "isGrant" skips the intro
     * dialog on later launches, and finishing the splash keeps Back in MainActivity from returning
     * here.
     */
    public static void resetAndOpenMain(SplashActivity context) {
        // reset the permission state.
        SharedPreferences settings = context.getSharedPreferences("Permission", MODE_PRIVATE);
        settings.edit().putBoolean("isGrant", false).apply();

        context.startActivity(new Intent(context, MainActivity.class));
        context.finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is ignored; the app-op is read again, and only MODE_ALLOWED continues to the
        // phone permission check, anything else closes the activity.
        if (requestCode == 200) {
            AppOpsManager appOps = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(), getPackageName());
            if (mode != AppOpsManager.MODE_ALLOWED) {
                finish();
            } else {
                checkPhonePermission();
            }
        }

        // Code 101 proceeds only if the permission was actually granted on the settings page;
        // otherwise the app closes, as on the other refusals.
        if (requestCode == 101 && (ContextCompat.checkSelfPermission(SplashActivity.this,
                permissions[0]) == PackageManager.PERMISSION_GRANTED)) {
            openMainDelayed();
        } else if (requestCode == 101) {
            finish();
        }
    }
}
