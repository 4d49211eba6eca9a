package d.c.b.c.a.r;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: a loaded native ad and the listener that
 * receives one. The stand-in never loads one.
 */
public abstract class j {
    /** Advertiser. */
    public abstract String a();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Headline. */
    public abstract String d();

    /** Price. */
    public abstract String e();

    /** Star rating. */
    public abstract Double f();

    /** Store. */
    public abstract String g();

    public interface a_2 {
        void a(j nativeAd);
    }
}
