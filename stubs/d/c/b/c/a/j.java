package d.c.b.c.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the interstitial. A request is never
 * filled, so a() stays false and the listener is never called.
 */
public class j {
    public String adUnitId;
    public b_2 listener;

    public j(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Load: nothing is loaded. */
    public void b(d_2 request) {
    }

    /** Loaded. */
    public boolean a() {
        return false;
    }

    /** Show: there is nothing to show. */
    public void f() {
    }

    public void c(b_2 listener) {
        this.listener = listener;
    }
}
