package com.renvitec.smartinternetspeedmeter.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import b.k.a.j;

import butterknife.Unbinder;

import c.b.b_2;
import c.b.c_2;

import com.renvitec.smartinternetspeedmeter.MainActivity;
import com.renvitec.smartinternetspeedmeter.R;

public class AboutFragment_ViewBinding implements Unbinder {
    public View backView;
    public View shareView;
    public View rateView;
    public View privacyPolicyView;

    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        View view;
        // The field is set here when the binding is built, so it is in place before C sets the
        // version text.
        target.v_name = c_2.c(source, R.id.v_name, "field 'v_name'", TextView.class);
        view = c_2.b(source, R.id.img_back, "method 'OnBackClick'");
        backView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                // When target.s is null the click does nothing.
                j fragmentManager = target.s;
                if (fragmentManager != null) {
                    fragmentManager.d();
                }
            }
        });
        view = c_2.b(source, R.id.liner_share_app, "method 'OnShare'");
        shareView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The link is built from the running package name, so it follows the installed
                // application id rather than a fixed one.
                intent.putExtra("android.intent.extra.TEXT",
                        target.r().getString(R.string.share_content) + " " + target.r().getString(R.string.app_name)
                        + "\nhttps://play.google.com/store/apps/details?id=" + target.context.getPackageName());
                intent.setType("text/plain");
                // Only launch the chooser when some app can handle the share intent
                if (target.context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    target.a0(intent);
                } else {
                    Toast.makeText(target.context, "There is no app available for this task", Toast.LENGTH_SHORT).show();
                }
            }
        });
        view = c_2.b(source, R.id.liner_rate_app, "method 'OnRate'");
        rateView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                PackageManager packageManager = target.context.getPackageManager();
                boolean samsungStoreInstalled;
                try {
                    // Set to true before the lookup and back to false in the catch, so only a
                    // lookup that finds the package leaves it true.
                    samsungStoreInstalled = true;
                    // Throws NameNotFoundException when the package is not installed; that is the
                    // only case that picks the Play Store link.
                    packageManager.getPackageInfo("com.sec.android.app.samsungapps", 1);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    samsungStoreInstalled = false;
                }
                // Prefer the Samsung store page when the Samsung store is installed
                String url = (samsungStoreInstalled ? "http://apps.samsung.com/appquery/appDetail.as?appId="
                        : "https://play.google.com/store/apps/details?id=") + target.context.getPackageName();
                target.a0(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
        });
        view = c_2.b(source, R.id.liner_pp, "method 'OnPrivacyPolice'");
        privacyPolicyView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                MainActivity.openPrivacyPolicy(target.context);
            }
        });
    }
}
