package d.c.b.c.a;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: video options and their builder.
 */
public class p {
    public final boolean startMuted;

    public p(a_2 builder, Object unused) {
        this.startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a = true;
    }
}
