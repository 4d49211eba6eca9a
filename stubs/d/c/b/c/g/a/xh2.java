package d.c.b.c.g.a;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads, which no registry here serves: the native ad loader builder. It keeps
 * what it is given; the loader it builds never loads.
 */
public class xh2 {
    public final String adUnitId;
    public x4 loadedListener;
    public c2 options;
    public qg2 adListener;

    public xh2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void h7(x4 listener) throws RemoteException {
        loadedListener = listener;
    }

    public void z1(c2 options) throws RemoteException {
        this.options = options;
    }

    public void O2(qg2 listener) throws RemoteException {
        adListener = listener;
    }

    public Object i4() throws RemoteException {
        return this;
    }
}
