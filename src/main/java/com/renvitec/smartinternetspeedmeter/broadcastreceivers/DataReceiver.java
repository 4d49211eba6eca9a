/*
 * Starts DataService on any broadcast this receiver gets, skipping the start call while the
 * service's static serviceRunning flag is set.
 */
package com.renvitec.smartinternetspeedmeter.broadcastreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvitec.smartinternetspeedmeter.services.DataService;

public class DataReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DataService.serviceRunning) {
            context.startService(new Intent(context, DataService.class));
        }
    }
}
