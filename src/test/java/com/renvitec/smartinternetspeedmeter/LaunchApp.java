/*
 * Drives a whole start-up in order: fake device state and per-network byte counts first, then the
 * splash screen, its first-launch dialog, the activity the splash starts after two seconds, and
 * the data service built from the intent MainActivity sent. Rising traffic counters are fed for
 * six seconds before each screen is drawn and saved as a PNG. Native graphics mode and the fixed
 * screen qualifiers give real pixels at a set size.
 */
package com.renvitec.smartinternetspeedmeter;

import static com.renvitec.smartinternetspeedmeter.TestDevice.idle;
import static com.renvitec.smartinternetspeedmeter.TestDevice.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.renvitec.smartinternetspeedmeter.services.DataService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as a phone would and writes what a user sees to target/screens/. Run it with
 * `mvn test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false`; the default test run leaves
 * it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        TestDevice.noStoreFetch();
        TestDevice.grantUsageAccess(true);
        TestDevice.grantPhoneState();
        TestDevice.connect(ConnectivityManager.TYPE_WIFI);
        TestDevice.Stats stats = TestDevice.networkStats();
        // Arrays hold received then sent bytes: Wi-Fi 1.2 GB down and 200 MB up, mobile 300 MB
        // down and 50 MB up.
        stats.bytes.put(ConnectivityManager.TYPE_WIFI, new long[]{1_288_490_188L, 209_715_200L});
        stats.bytes.put(ConnectivityManager.TYPE_MOBILE, new long[]{314_572_800L, 52_428_800L});

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("SplashActivity started");
        AlertDialog firstLaunch = (AlertDialog) ShadowDialog.getLatestDialog();
        firstLaunch.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);
        // The intent the splash asked to start is reused to build MainActivity, so it carries the
        // same component and extras.
        Intent main = shadowOf(splash).getNextStartedActivity();
        System.out.println("after 2 s: " + main.getComponent().getShortClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and taken through create and startCommand by hand.
        Intent service = shadowOf(TestDevice.app()).getNextStartedService();
        ServiceController<DataService> controller = Robolectric.buildService(DataService.class, service);
        controller.create().startCommand(0, 1);
        System.out.println("DataService running: " + DataService.serviceRunning);
        for (int i = 0; i < 6; i++) {
            // Received bytes grow by i*i*400000, so each second adds 0.4, 1.2, 2.0, 2.8 then 3.6
            // million bytes, while sent bytes grow by 150000 per second. The real sleep lets the
            // service's own thread run, and idle(1) runs the main looper.
            ShadowTrafficStats.setTotalRxBytes(1_000_000 + i * i * 400_000);
            ShadowTrafficStats.setTotalTxBytes(1_000_000 + i * 150_000);
            Thread.sleep(1000);
            idle(1);
        }
        System.out.println("today (Wi-Fi): used " + text(activity, R.id.txt_today_used)
                + ", sent " + text(activity, R.id.txt_today_sent)
                + ", received " + text(activity, R.id.txt_today_recive)
                + ", duration " + text(activity, R.id.txt_today_duration));
        screen(activity, "home");

        int[] tiles = {R.id.liner_data_usage, R.id.liner_data_history, R.id.liner_live_graph,
                R.id.liner_setting, R.id.liner_about};
        String[] names = {"daily", "history", "graph", "settings", "about"};
        for (int i = 0; i < tiles.length; i++) {
            activity.findViewById(tiles[i]).performClick();
            idle(1);
            screen(activity, names[i]);
            activity.onBackPressed();
            idle(1);
        }
        controller.destroy();
    }

    private static void screen(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The callback is empty because the bitmap is read only after idle(1) has let the main
        // looper deliver the copy.
        PixelCopy.request(activity.getWindow(), bitmap, result -> { },
                new Handler(Looper.getMainLooper()));
        idle(1);
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + " screen: " + file.getPath());
    }
}
