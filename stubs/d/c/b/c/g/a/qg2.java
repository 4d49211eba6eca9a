package d.c.b.c.g.a;

import d.c.b.c.a.b_2;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: wraps the ad listener.
 */
public class qg2 {
    public final b_2 listener;

    public qg2(b_2 listener) {
        this.listener = listener;
    }
}
