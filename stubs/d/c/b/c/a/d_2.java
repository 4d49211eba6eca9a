package d.c.b.c.a;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: an ad request and its builder.
 */
public class d_2 {
    public final Set<String> testDevices;

    public d_2(Set<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a_2 {
        public final b_3 a = new b_3();

        public d_2 b() {
            return new d_2(a.d);
        }
    }

    /** What the builder has collected. */
    public static class b_3 {
        public final Set<String> d = new HashSet<>();
    }
}
