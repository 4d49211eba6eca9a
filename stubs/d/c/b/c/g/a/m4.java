package d.c.b.c.g.a;

import android.graphics.drawable.Drawable;

import d.c.b.c.a.r.j;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the native ad with its icon. The
 * stand-in never makes one.
 */
public abstract class m4 extends j {
    public b_3 c;

    /** The icon image. */
    public static class b_3 {
        public Drawable b;
    }
}
