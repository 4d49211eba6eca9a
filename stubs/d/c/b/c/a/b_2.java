package d.c.b.c.a;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the ad listener. The stand-in never
 * calls it.
 */
public abstract class b_2 {
    /** Closed. */
    public void b() {
    }

    /** Failed to load. */
    public void c(int errorCode) {
    }

    /** Loaded. */
    public void f() {
    }
}
