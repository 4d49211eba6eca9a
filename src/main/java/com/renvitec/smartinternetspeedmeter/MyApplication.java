/*
 * Runs once per process start. It initializes mobile ads with the App_id string, fills a builder
 * from m1.H with fixed settings and stores it in m1.E. It then reads two manifest metadata entries
 * and passes them, with the builder's b and c fields, to m1.w.
 */
package com.renvitec.smartinternetspeedmeter;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import d.d.m1;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, getResources().getString(R.string.App_id));
        m1.e_2 initBuilder = m1.H(this);
        m1.q type = m1.q.Notification;
        m1.l().i = false;
        initBuilder.j = type;
        initBuilder.g = true;
        if (m1.l().i)
            initBuilder
                    .j = m1.l().j;
        m1.E = initBuilder;
        Context oneSignalContext = initBuilder.a;
        // The context is copied to a local before the builder's field is cleared, so the builder
        // stored in m1.E no longer holds it.
        initBuilder.a = null;
        try {
            ApplicationInfo ai = oneSignalContext.getPackageManager().getApplicationInfo(oneSignalContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String googleProjectNumber = bundle.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four, for example "abcd1234"
            // becomes "1234". Null or shorter values pass through unchanged.
            if (googleProjectNumber != null && googleProjectNumber.length() > 4)
                googleProjectNumber = googleProjectNumber.substring(4);
            m1.w(oneSignalContext, googleProjectNumber, bundle.getString("onesignal_app_id"), m1.E.b, m1.E.c);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
