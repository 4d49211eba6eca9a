package d.c.b.c.g.a;

import d.c.b.c.a.r.c_2;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: wraps the native ad options.
 */
public class c2 {
    public final c_2 options;

    public c2(c_2 options) {
        this.options = options;
    }
}
