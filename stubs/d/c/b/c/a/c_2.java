package d.c.b.c.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the native ad loader. A request is never
 * filled.
 */
public class c_2 {
    public c_2(Context context, Object loader) {
    }

    /** Load: nothing is loaded. */
    public void a(d_2 request) {
    }
}
