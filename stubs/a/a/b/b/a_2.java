package a.a.b.b;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the ads initialiser and the
 * install-referrer client's log calls. Initialising keeps the app id; nothing is contacted.
 */
public class a_2 {
    public static String appId;

    public static void L(Context context, String id) {
        appId = id;
        Log.i("Ads", "initialised with " + id);
    }

    public static void Q(String tag, String message) {
        Log.i(tag, message);
    }

    public static void R(String tag, String message) {
        Log.w(tag, message);
    }
}
