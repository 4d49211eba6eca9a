package com.renvitec.smartinternetspeedmeter.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvitec.smartinternetspeedmeter.MainActivity;

import app.ui.dimens.preferences.store.PreferenceUtils;

public class StartOnboot extends BroadcastReceiver {
    public boolean startOnBootEnabled;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Launching at boot is opt-in through the STARTONBOOT preference, and the action is checked
        // too, so other broadcasts start nothing.
        this.startOnBootEnabled = PreferenceUtils.getBoolean(context, "STARTONBOOT");
        if (this.startOnBootEnabled) {
            if (Intent.ACTION_BOOT_COMPLETED.equalsIgnoreCase(intent.getAction())) {
                Intent launchIntent = new Intent(context, MainActivity.class);
                // A receiver's context has no task, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
            }
        }
    }
}
