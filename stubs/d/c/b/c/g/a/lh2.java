package d.c.b.c.g.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: makes the native ad loader builder.
 */
public class lh2 {
    public final String adUnitId;

    public lh2(eh2 factory, Context context, String adUnitId, ra adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object b(Context context, boolean unused) {
        return new xh2(adUnitId);
    }
}
