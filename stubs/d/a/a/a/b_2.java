package d.a.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for the Play install-referrer client, which no registry here serves: the client's state (0 disconnected,
 * 1 connecting, 2 connected, 3 closed), its context, the bound service and the connection that
 * MainActivity's set-up code reads and writes.
 */
public class b_2 extends a_2 {
    public int a_5 = 0;
    public final Context b;
    public IBinder c;
    public b_3 d_4;

    public b_2(Context context) {
        this.b = context.getApplicationContext();
    }

    /** The connection to the referrer service. */
    public final class b_3 implements ServiceConnection {
        public final c_2 listener;

        public b_3(c_2 listener, Object unused) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            c = service;
            a_5 = 2;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            c = null;
            a_5 = 0;
        }
    }
}
