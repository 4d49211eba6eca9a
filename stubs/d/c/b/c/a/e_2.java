package d.c.b.c.a;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: a banner size in dp.
 */
public class e_2 {
    public final int width;

    public e_2(int width) {
        this.width = width;
    }

    /** The adaptive banner size for the given width. */
    public static e_2 a(Context context, int width) {
        return new e_2(width);
    }
}
