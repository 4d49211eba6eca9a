package app.network;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

public class SubscriberIdReader {

	public NetworkStatsManager networkStatsManager;
	public Context context;

	public long startTime;
	public long endTime;

	public SubscriberIdReader(NetworkStatsManager networkStatsManager, Context context,
					   long startTime, long endTime) {
		this.networkStatsManager = networkStatsManager;
		this.context = context;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@SuppressLint("HardwareIds")
	public final String getSubscriberId(int networkType) {
		if (ConnectivityManager.TYPE_MOBILE == networkType) {
			TelephonyManager tm =
					(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Missing READ_PHONE_STATE only shows a toast; execution still reaches the telephony
			// call.
			if (b.h.f.a_2.a(
					context, Manifest.permission.READ_PHONE_STATE)
					!= PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(context, "You don't have READ_PHONE_STATE permission", Toast.LENGTH_SHORT)
						.show();
			}

			// From Android 10 (Q) ordinary apps cannot read the subscriber ID, so null is returned
			// there.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
				return tm.getSubscriberId();
			}
			return null;
		}

		// Non-mobile types get an empty string, distinct from the null returned for mobile on Q
		// and later.
		return "";
	}
}
