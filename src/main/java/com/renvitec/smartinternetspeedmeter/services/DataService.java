/*
 * A started service that, once a second on its own thread, measures device-wide download and
 * upload throughput and keeps the last 300 readings in a shared history. Depending on user
 * preferences, it shows an ongoing foreground notification whose small icon is a bitmap of the
 * current speed. On the same tick it stores today's Wi-Fi and cellular byte totals and
 * per-connection time counters in the "todaydata" preferences. When the stored date differs from
 * the current one, it archives the stored values as JSON into "monthdata" and "yeardata" and
 * resets. onStartCommand starts the loop, and onDestroy ends it by renaming the thread.
 */
package com.renvitec.smartinternetspeedmeter.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.net.NetworkCapabilities;
import android.net.TrafficStats;
import android.os.Build;
import android.os.IBinder;

import com.renvitec.smartinternetspeedmeter.MainActivity;
import com.renvitec.smartinternetspeedmeter.R;

import app.network.NetworkStateHelper;
import app.network.NetworkUsageCounters;
import app.network.SpeedHistory;
import app.network.SubscriberIdReader;
import app.text.format.util.TextFormatter;
import app.ui.dimens.preferences.store.PreferenceUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class DataService extends Service {

    /**
     * Static guard so that repeated start commands never launch a second sampling loop; onDestroy
     * clears it so a later start can launch one again.
     */
    public static boolean serviceRunning = false;
    public NetworkStatsManager networkStatsManager;
    public SubscriberIdReader statsHelper;
    public String connectionType;

    /**
     * Holds the latest tick's download and upload byte counts, in that order.
     */
    public List<Long> speedSamples;
    /**
     * When false, refreshData skips all preference reads and notification work, but it still
     * computes speeds and saves the daily totals.
     */
    public static boolean notificationsEnabled = true;

    //Notification Variables and Objects
    public static NotificationManager notificationManager;
    public String channelName = "MYCHANNEL";
    public Thread notificationThread;
    public Paint mainTextPaint, subTextPaint;
    public Bitmap iconBitmap;
    public Canvas iconCanvas;
    /**
     * The same id goes to every startForeground call, so each tick replaces the one notification
     * instead of adding another.
     */
    public int notificationId = 5000;

    /**
     * These flags are re-read from preferences on every tick, so a settings change takes effect
     * within about a second.
     */
    public boolean notificationPref;
    public boolean disconnectedPref;
    public boolean lockscreenPref;
    public boolean wifiDataPref;
    public boolean upDownSpeedPref;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Seeding today_date on the first start makes refreshData's date check match on its first
        // tick; without it, the missing key reads as "empty" and an archive entry is written under
        // that key.
        SharedPreferences todaydata = getSharedPreferences("todaydata", MODE_PRIVATE);
        if (!todaydata.contains("today_date")) {
            SharedPreferences.Editor editor = todaydata.edit();
            Calendar mCal = Calendar.getInstance();
            String date = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(mCal.getTime());
            editor.putString("today_date", date);
            editor.apply();
        }
        // Only the first start after creation launches the loop; later start commands just refresh
        // the date check above and return.
        if (!serviceRunning) {
            serviceRunning = true;
            notificationThread = new Thread(new NotificationRunnable(startId));
            notificationThread.setName("showNotification");
            notificationThread.start();
            // Pre-filling 300 zeros fixes the history length, because refreshData removes one
            // entry and appends one on every tick. The thread is already running at this point,
            // and ticks that run before initialized is set skip the history update.
            if (!SpeedHistory.initialized) {
                for (int i = 0; i < 300; i++) {
                    SpeedHistory.downSamples.add(0L);
                    SpeedHistory.upSamples.add(0L);
                }
                SpeedHistory.initialized = true;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each tick hands this manager to the stats reader; onCreate runs before onStartCommand,
        // so it is set before the loop starts.
        networkStatsManager = (NetworkStatsManager) this.getSystemService(Context.NETWORK_STATS_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        serviceRunning = false;
        // Renaming the thread makes the loop condition in NotificationRunnable false, so the loop
        // exits at its next check, up to one second later.
        notificationThread.setName("stopped");
    }

    public final class NotificationRunnable implements Runnable {

        public NotificationRunnable(int startId) {
        }

        public void run() {
            // wait needs the monitor of the object it is called on. Nothing calls notify, so
            // wait(1000) acts as a one-second pause between ticks.
            synchronized (this) {
                // The loop stops when this thread's name is changed from "showNotification", as
                // onDestroy does.
                while (notificationThread.getName().equals("showNotification")) {
                    refreshData();

                    try {
                        wait(1000);
                    } catch (InterruptedException e) {
                        // An interrupt is only printed; the loop continues while the thread name
                        // is unchanged.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public void refreshData() {
        // The stats window runs from local midnight today up to now, so the reader's totals are
        // for the current day only.
        long endTime = System.currentTimeMillis();
        Calendar mCal = Calendar.getInstance(Locale.getDefault());
        mCal.set(Calendar.HOUR_OF_DAY, 0);
        mCal.set(Calendar.SECOND, 0);
        mCal.set(Calendar.MINUTE, 0);
        mCal.set(Calendar.MILLISECOND, 0);
        long startTime = mCal.getTimeInMillis();

        statsHelper = new SubscriberIdReader(networkStatsManager, this, startTime, endTime);
        connectionType = NetworkStateHelper.getNetworkState(getApplicationContext());
        List<Long> params = new ArrayList<>();

        // A zero snapshot means this is the first tick. Seeding it here makes the first delta 0
        // instead of every byte counted since boot.
        if (NetworkUsageCounters.rxSnapshot == 0) {
            NetworkUsageCounters.rxSnapshot = TrafficStats.getTotalRxBytes();
        }
        if (NetworkUsageCounters.txSnapshot == 0) {
            NetworkUsageCounters.txSnapshot = TrafficStats.getTotalTxBytes();
        }

        long totalRxBytes = TrafficStats.getTotalRxBytes();
        // The ticks are about one second apart, so the change in the cumulative counter
        // approximates bytes per second. For example, a counter going from 10,000,000 to
        // 10,524,288 gives 524,288, shown later as 512 KB/s.
        long downloadSpeed = totalRxBytes - NetworkUsageCounters.rxSnapshot;
        long totalTxBytes = TrafficStats.getTotalTxBytes();
        long uploadSpeed = totalTxBytes - NetworkUsageCounters.txSnapshot;

        NetworkUsageCounters.rxSnapshot = totalRxBytes;
        NetworkUsageCounters.txSnapshot = totalTxBytes;

        params.add(downloadSpeed);
        params.add(uploadSpeed);
        // The pair is stored in the field and then read back by index: 0 is download and 1 is
        // upload.
        speedSamples = params;

        long downSpeed = speedSamples.get(0);
        long upSpeed = speedSamples.get(1);
        long speed = downSpeed + upSpeed;
        SpeedHistory.lastDownload = downSpeed;
        SpeedHistory.lastUpload = upSpeed;
        // The history drops its oldest sample and appends the newest, so its size stays at the 300
        // set in onStartCommand.
        if (SpeedHistory.initialized) {
            SpeedHistory.downSamples.remove(0);
            SpeedHistory.upSamples.remove(0);
            SpeedHistory.downSamples.add(downSpeed);
            SpeedHistory.upSamples.add(upSpeed);
        }
        if (notificationsEnabled) {
            notificationPref = PreferenceUtils.getBoolean(getApplicationContext(), "NOTIFICATION");
            disconnectedPref = PreferenceUtils.getBoolean(getApplicationContext(), "DISCONNECTED");
            lockscreenPref = PreferenceUtils.getBoolean(getApplicationContext(), "LOCKSCREEN");
            wifiDataPref = PreferenceUtils.getBoolean(getApplicationContext(), "WIFIDATA");
            upDownSpeedPref = PreferenceUtils.getBoolean(getApplicationContext(), "UPDOWNSPEED");


            // The paints, the typeface loaded from assets and the icon bitmap below are all
            // rebuilt on every tick in which notifications are enabled.
            mainTextPaint = new Paint();
            mainTextPaint.setColor(Color.WHITE);
            mainTextPaint.setAntiAlias(true);
            mainTextPaint.setTextSize(70);
            mainTextPaint.setTextAlign(Paint.Align.CENTER);
            Typeface typeface = Typeface.createFromAsset(getAssets(), "font/OpenSans-CondBold.ttf");
            mainTextPaint.setTypeface(typeface);

            subTextPaint = new Paint();
            subTextPaint.setColor(Color.WHITE);
            subTextPaint.setAntiAlias(true);
            subTextPaint.setTextSize(40);
            subTextPaint.setTextAlign(Paint.Align.CENTER);
            subTextPaint.setTypeface(Typeface.DEFAULT_BOLD);

            // A 96 by 96 ARGB bitmap that becomes the small icon on API 26 and above; the text
            // positions below assume this size.
            iconBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
            iconCanvas = new Canvas(iconBitmap);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            } else {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }



            String notificationTitle = "";
            String notificationDetails = "";


            //Notification Title
            SharedPreferences pref = getSharedPreferences("todaydata", Context.MODE_PRIVATE);
            long mobile_data = pref.getLong("MOBILE_DATA", 0);
            long wifi_data = pref.getLong("WIFI_DATA", 0);

            // The "#.##" pattern gives at most two decimals and drops trailing zeros.
            DecimalFormat df = new DecimalFormat("#.##");
            long oneMb = 1048576;

            String wifiData;
            // Bytes are converted to MiB; from 1024 MiB upward the value is shown in GiB. For
            // example, 1,610,612,736 bytes is 1536 MB, which is shown as "1.5GB".
            double dataWifi = wifi_data / (double) oneMb;
            if (dataWifi < 1024) {
                wifiData = TextFormatter.start("Wi-Fi: ")
                        .append(df.format(dataWifi)).append("MB").toString();
            } else {
                wifiData = TextFormatter.start("Wi-Fi: ")
                        .append(df.format(dataWifi / 1024)).append("GB").toString();

            }

            double dataMobile = mobile_data / (double) oneMb;
            if (dataMobile < 1024) {
                // The trailing spaces separate the mobile part from the Wi-Fi part when the two
                // are joined below.
                notificationTitle = TextFormatter.start("Mobile: ")
                        .append(df.format(dataMobile)).append("MB   ").toString();
            } else {
                notificationTitle = TextFormatter.start("Mobile: ")
                        .append(df.format(dataMobile / 1024)).append("GB   ").toString();
            }

            if (wifiDataPref) {
                notificationTitle = TextFormatter.join(notificationTitle, wifiData);

            }
            String speedValue = "";
            String speedType = "";
            StringBuilder builder;

            if (upDownSpeedPref) {
                String downloadText;
                String uploadText;
                // Below 1 MiB/s the value is whole KB by integer division, so 524,288 B/s shows as
                // 512 KB/s and anything under 1024 B/s shows as 0. Larger values go through
                // appendScaled with the MiB divisor.
                if (downSpeed < oneMb) {
                    builder = TextFormatter.start("Down: \u25BC")
                            .append((int) downSpeed / 1024).append(" KB/s");
                } else {
                    builder = TextFormatter.start("Down: \u25BC");
                    TextFormatter.appendScaled(downSpeed, oneMb, df, builder, " MB/s");
                }
                downloadText = builder.toString();

                if (upSpeed < oneMb) {
                    builder = TextFormatter.start("  Up: \u25B2")
                            .append((int) upSpeed / 1024).append(" KB/s");
                } else {
                    builder = TextFormatter.start("  Up: \u25B2");
                    TextFormatter.appendScaled(upSpeed, oneMb, df, builder, " MB/s");
                }
                uploadText = builder.toString();

                notificationDetails = TextFormatter.join(downloadText, uploadText);
            } else {
                // When separate up and down speeds are turned off, the detail line shows the
                // combined total of both directions.
                if (speed < oneMb) {
                    builder = TextFormatter.start("Speed ")
                            .append((int) speed / 1024).append(" KB/s");
                } else {
                    builder = TextFormatter.start("Speed ");
                    TextFormatter.appendScaled(speed, oneMb, df, builder, " MB/s");
                }
                notificationDetails = builder.toString();
            }


            // This text is for the icon only and uses whole units. For example, 3,000,000 B/s
            // gives 2 MB/s, because 3,000,000 / 1,048,576 truncates to 2. At exactly 1,048,576 B/s
            // the icon shows 1024 KB/s while the detail line takes the MB branch.
            if (speed <= oneMb) {
                speedValue = (int) speed / 1024 + "";
                speedType = " KB/s";
            } else {
                speedValue = (int) speed / oneMb + "";
                speedType = " MB/s";
            }
            Intent notificationIntent = new Intent(this, MainActivity.class);
            Notification.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = new Notification.Builder(getApplicationContext());
            } else {
                notificationBuilder = new Notification.Builder(getApplicationContext());
            }
            // Tapping the notification opens MainActivity.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, notificationIntent, 0);
            // On API 26 and above the notification needs a channel and can carry the drawn bitmap
            // icon; older versions use the launcher icon and skip the lock-screen visibility
            // setting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = "my_channel_01";
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription("NO DESCRIPTION");
                notificationChannel.setShowBadge(false);
                notificationChannel.setVibrationPattern(null);
                notificationChannel.setSound(null, null);
                notificationManager = getSystemService(NotificationManager.class);

                // With the lock-screen preference on, the full content shows on the lock screen;
                // with it off, the notification is hidden there.
                int visibility = Notification.VISIBILITY_PRIVATE;
                if (lockscreenPref) {
                    visibility = Notification.VISIBILITY_PUBLIC;
                } else {
                    visibility = Notification.VISIBILITY_SECRET;
                }
                notificationBuilder.setVisibility(visibility).setContentTitle(notificationTitle)
                        .setContentText(notificationDetails);
                // The bitmap is reused across drawText calls, so it is cleared first; otherwise
                // the new text would be drawn over the old.
                iconCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                // With centered alignment, x = 48 is the horizontal middle. The number has its
                // baseline at 57 and the unit at 95, so the unit sits under the number.
                iconCanvas.drawText(speedValue, 96 / 2, 57, mainTextPaint);
                iconCanvas.drawText(speedType, 96 / 2, 95, subTextPaint);
                // The notification that build() returns here is discarded; the one actually posted
                // is built again in the startForeground call below.
                notificationBuilder.setSmallIcon(Icon.createWithBitmap(iconBitmap))
                        .setAutoCancel(false)
                        .setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setWhen(System.currentTimeMillis())
                        .setColor(getResources().getColor(R.color.colorPrimary, null))
                        .setChannelId(channelId)
                        .build();
                // The channel is registered on every tick before startForeground posts a
                // notification that names its id.
                notificationManager.createNotificationChannel(notificationChannel);
            } else {
                notificationBuilder.setAutoCancel(false)
                        .setContentTitle(notificationTitle)
                        .setContentText(notificationDetails)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(pendingIntent)
                        .setOngoing(true)
                        .setWhen(System.currentTimeMillis())
                        .build();
            }
            // With the disconnected preference on, the notification shows only while connected and
            // enabled. Otherwise it depends only on the notification preference.
            // stopForeground(true) also removes the notification.
            if (disconnectedPref) {
                if (!connectionType.equals("no_connection") && notificationPref) {
                    startForeground(notificationId, notificationBuilder.build());
                } else {
                    stopForeground(true);
                }
            } else {
                if (notificationPref) {
                    startForeground(notificationId, notificationBuilder.build());
                } else {
                    stopForeground(true);
                }
            }

        }


        // These are today's totals for each transport (total, received, sent) over the
        // midnight-to-now window.
        long totalTraffic, totalTrafficSent, totalTrafficReceived;
        long totalMobileData, totalMobileSent, totalMobileReceived;
        totalTraffic = statsHelper.getTotalTraffic(NetworkCapabilities.TRANSPORT_WIFI);
        totalTrafficReceived = statsHelper.getTotalTrafficReceived(NetworkCapabilities.TRANSPORT_WIFI);
        totalTrafficSent = statsHelper.getTotalTrafficSent(NetworkCapabilities.TRANSPORT_WIFI);

        totalMobileData = statsHelper.getTotalTraffic(NetworkCapabilities.TRANSPORT_CELLULAR);
        totalMobileReceived = statsHelper.getTotalTrafficReceived(NetworkCapabilities.TRANSPORT_CELLULAR);
        totalMobileSent = statsHelper.getTotalTrafficSent(NetworkCapabilities.TRANSPORT_CELLULAR);


        Calendar calendar = Calendar.getInstance();
        String currentDate = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(calendar.getTime());

        //Check current date data is saved or not
        SharedPreferences pref = getSharedPreferences("todaydata", Context.MODE_PRIVATE);
        // "empty" is the fallback when no date is stored, which sends the flow to the archive
        // branch.
        String todayDate = pref.getString("today_date", "empty");
        // In the same-day branch, the time counter of whichever connection is active grows by one
        // per tick, so these counters approximate seconds connected. If the connection type is
        // neither Wi-Fi nor mobile, nothing is written and apply has nothing to commit.
        if (todayDate.equals(currentDate)) {

            long totalDuration;


            long m_total_duration = pref.getLong("MOBILE_DURATION", 0);
            long w_total_duration = pref.getLong("WIFI_DURATION", 0);
            // TOTAL_DURATION is rebuilt from the two stored counters plus one, so it stays equal
            // to their sum after this tick.
            totalDuration = m_total_duration + w_total_duration;
            SharedPreferences.Editor editor = pref.edit();
            if (connectionType.equalsIgnoreCase("wifi_enabled")) {
                editor.putLong("WIFI_DATA", totalTraffic);
                editor.putLong("WIFI_RECIVE", totalTrafficReceived);
                editor.putLong("WIFI_SENT", totalTrafficSent);
                editor.putLong("WIFI_DURATION", w_total_duration + 1);
                editor.putLong("MOBILE_DATA", totalMobileData);
                editor.putLong("MOBILE_RECIVE", totalMobileReceived);
                editor.putLong("MOBILE_SENT", totalMobileSent);
                editor.putLong("MOBILE_DURATION", m_total_duration);
                editor.putLong("TOTAL_DURATION", totalDuration + 1);
            } else if (connectionType.equalsIgnoreCase("mobile_enabled")) {
                editor.putLong("WIFI_DATA", totalTraffic);
                editor.putLong("WIFI_RECIVE", totalTrafficReceived);
                editor.putLong("WIFI_SENT", totalTrafficSent);
                editor.putLong("WIFI_DURATION", w_total_duration);
                editor.putLong("MOBILE_DATA", totalMobileData);
                editor.putLong("MOBILE_RECIVE", totalMobileReceived);
                editor.putLong("MOBILE_SENT", totalMobileSent);
                editor.putLong("MOBILE_DURATION", m_total_duration + 1);
                editor.putLong("TOTAL_DURATION", totalDuration + 1);
            }
            editor.apply();

        } else {
            // A new day started: archive the previous day's totals and reset today's data
            try {
                // The stored values are packed into JSON and written under the old date string, so
                // each archived day is one entry in both the month and year stores.
                JSONObject dayTotals = new JSONObject();
                dayTotals.put("WIFI_DATA", pref.getLong("WIFI_DATA", 0));
                dayTotals.put("WIFI_SENT", pref.getLong("WIFI_SENT", 0));
                dayTotals.put("WIFI_RECIVE", pref.getLong("WIFI_RECIVE", 0));
                dayTotals.put("MOBILE_DATA", pref.getLong("MOBILE_DATA", 0));
                dayTotals.put("MOBILE_SENT", pref.getLong("MOBILE_SENT", 0));
                dayTotals.put("MOBILE_RECIVE", pref.getLong("MOBILE_RECIVE", 0));
                dayTotals.put("MOBILE_DURATION", pref.getLong("MOBILE_DURATION", 0));
                dayTotals.put("WIFI_DURATION", pref.getLong("WIFI_DURATION", 0));
                dayTotals.put("TOTAL_DURATION", pref.getLong("TOTAL_DURATION", 0));

                SharedPreferences monthData = getSharedPreferences("monthdata", Context.MODE_PRIVATE);
                SharedPreferences yearData = getSharedPreferences("yeardata", Context.MODE_PRIVATE);

                SharedPreferences.Editor monthEditor = monthData.edit();
                SharedPreferences.Editor yearEditor = yearData.edit();
                monthEditor.putString(todayDate, dayTotals.toString());
                monthEditor.apply();
                yearEditor.putString(todayDate, dayTotals.toString());
                yearEditor.apply();
                SharedPreferences.Editor todayEditor = pref.edit();
                // Clearing removes every key in "todaydata", including the totals, before the new
                // date is set. Today's values are written on the next tick, when the dates match.
                todayEditor.clear();
                todayEditor.putString("today_date", currentDate);
                todayEditor.apply();
            } catch (Exception e) {
                // If archiving throws, the stored date is not updated, so the next tick tries the
                // archive again.
                e.printStackTrace();

            }
        }
    }
}
