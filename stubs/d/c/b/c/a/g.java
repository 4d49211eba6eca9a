package d.c.b.c.a;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the banner view. A request is never
 * filled, so the view stays empty.
 */
public class g extends FrameLayout {
    public e_2 adSize;
    public String adUnitId;

    public g(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Load: nothing is loaded. */
    public void b(d_2 request) {
    }

    /** Destroy. */
    public void a() {
    }

    /** Pause. */
    public void c() {
    }

    /** Resume. */
    public void d() {
    }
}
