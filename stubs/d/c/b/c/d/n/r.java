package d.c.b.c.d.n;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: its argument check and error log.
 */
public class r {
    public static <T> T o(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void c3(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void Y2(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
