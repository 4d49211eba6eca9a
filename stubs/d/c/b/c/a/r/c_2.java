package d.c.b.c.a.r;

import d.c.b.c.a.p;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: native ad options and their builder.
 */
public class c_2 {
    public final p videoOptions;

    public c_2(p videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a_2 {
        public p e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
