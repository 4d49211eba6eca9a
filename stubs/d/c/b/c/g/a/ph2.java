package d.c.b.c.g.a;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the holder of the shared client factory.
 */
public class ph2 {
    public static final ph2 j = new ph2();

    public final eh2 b = new eh2();
}
