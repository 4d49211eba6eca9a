package d.d;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for OneSignal, a push service whose served 3.x releases ask for a Firebase messaging
 * version that no registry here serves: it keeps the init builder and what w(...) is given, and
 * logs it; no server is reached.
 */
public class m1 {
    public static e_2 E;
    public static e_2 current;
    public static Context appContext;
    public static String googleProjectNumber;
    public static String appId;

    public static e_2 H(Context context) {
        e_2 builder = new e_2();
        builder.a = context;
        return builder;
    }

    /** The settings in force. */
    public static e_2 l() {
        if (current == null) {
            current = new e_2();
        }
        return current;
    }

    public static void w(Context context, String googleProjectNumber, String appId,
                         Object notificationOpenedHandler, Object notificationReceivedHandler) {
        m1.appContext = context;
        m1.googleProjectNumber = googleProjectNumber;
        m1.appId = appId;
        Log.i("Push", "init app " + appId + ", project " + googleProjectNumber);
    }

    /** The init builder: context, handlers, display type and flags. */
    public static class e_2 {
        public Context a;
        public Object b;
        public Object c;
        public boolean g;
        public boolean i;
        public q j;
    }

    /** How a notification shows while the app is open. */
    public enum q {
        None, InAppAlert, Notification
    }
}
