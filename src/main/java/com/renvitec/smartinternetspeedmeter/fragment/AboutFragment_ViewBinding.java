/*
 * Wires the about screen's views to a fragment target. It looks up the version text view into the
 * target's field and attaches debounced click handlers for back, share, rate and privacy policy.
 * Each handler reads the target fragment when it is clicked, and all but the back handler go
 * through target.context, which the fragment sets in onAttach.
 */
package com.renvitec.smartinternetspeedmeter.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvitec.smartinternetspeedmeter.MainActivity;
import com.renvitec.smartinternetspeedmeter.R;

public class AboutFragment_ViewBinding implements Unbinder {
    /**
     * Views that were given click listeners, kept so the binding holds a reference to each; unbind
     * does not clear them.
     */
    public View backView;
    public View shareView;
    public View rateView;
    public View privacyPolicyView;

    public AboutFragment_ViewBinding(final AboutFragment target, View source) {
        View view;
        // The field is set here when the binding is built, so it is in place before onCreateView sets the
        // version text.
        target.v_name = Utils.findRequiredViewAsType(source, R.id.v_name, "field 'v_name'", TextView.class);
        // findRequiredView fails when the id is missing from the inflated layout; the quoted text
        // is the description it reports in that case.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'OnBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // When the fragment manager is null the click does nothing.
                FragmentManager fragmentManager = target.getFragmentManager();
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.liner_share_app, "method 'OnShare'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is the share_content string, a space, the app name, then a
                // newline and a store listing link that ends with the running app's package name.
                intent.putExtra("android.intent.extra.TEXT",
                        target.getResources().getString(R.string.share_content) + " " + target.getResources().getString(R.string.app_name)
                        + "\nhttps://play.google.com/store/apps/details?id=" + target.context.getPackageName());
                intent.setType("text/plain");
                // Only launch the chooser when some app can handle the share intent
                if (target.context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    // startActivity goes through the fragment, so the fragment must still be
                    // attached when the click arrives.
                    target.startActivity(intent);
                } else {
                    Toast.makeText(target.context, "There is no app available for this task", Toast.LENGTH_SHORT).show();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.liner_rate_app, "method 'OnRate'");
        rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                PackageManager packageManager = target.context.getPackageManager();
                boolean samsungStoreInstalled;
                try {
                    // The flag is set before the lookup, because getPackageInfo throws
                    // NameNotFoundException when that package is not installed and the catch then
                    // turns the flag back to false.
                    samsungStoreInstalled = true;
                    packageManager.getPackageInfo("com.sec.android.app.samsungapps", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    samsungStoreInstalled = false;
                }
                // Prefer the Samsung store page when the Samsung store is installed
                String url = (samsungStoreInstalled ? "http://apps.samsung.com/appquery/appDetail.as?appId="
                        : "https://play.google.com/store/apps/details?id=") + target.context.getPackageName();
                target.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            }
        });
        view = Utils.findRequiredView(source, R.id.liner_pp, "method 'OnPrivacyPolice'");
        privacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Showing the policy is left to a static helper on MainActivity, which is handed
                // the context saved in onAttach.
                MainActivity.showPrivacyPolicy(target.context);
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
