package d.c.b.c.g.a;

import d.c.b.c.a.r.j;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: wraps the native-ad-loaded listener.
 */
public class x4 {
    public final j.a_2 listener;

    public x4(j.a_2 listener) {
        this.listener = listener;
    }
}
