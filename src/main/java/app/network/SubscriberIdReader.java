/*
 * Reads device-wide byte counts for one network type over a time window through
 * NetworkStatsManager. Each traffic getter runs its own querySummary, which passes the ID from
 * getSubscriberId and the stored startTime and endTime; a RemoteException becomes a null bucket
 * and then 0 bytes. The window fields are public, so changing them affects every later query.
 */
package app.network;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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
		// Only the mobile type consults the telephony service; any other type gets an empty
		// string.
		if (ConnectivityManager.TYPE_MOBILE == networkType) {
			TelephonyManager tm =
					(TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// Missing READ_PHONE_STATE shows a toast, on the main thread because callers run on
			// their own, and gives no subscriber ID instead of making the protected call.
			if (ContextCompat.checkSelfPermission(
					context, Manifest.permission.READ_PHONE_STATE)
					!= PackageManager.PERMISSION_GRANTED) {
				new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context,
						"You don't have READ_PHONE_STATE permission", Toast.LENGTH_SHORT).show());
				return null;
			}

			// From Android 10 (Q) on, no ID is read here and null is passed on to the query.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
				return tm.getSubscriberId();
			}
			return null;
		}

		return "";
	}

	/**
	 * Bytes received and sent by the whole device on that network type between startTime and
	 * endTime; 0 when the statistics can't be read.
	 */
	public long getTotalTraffic(int networkType) {
		NetworkStats.Bucket bucket = querySummary(networkType);
		return bucket == null ? 0 : bucket.getRxBytes() + bucket.getTxBytes();
	}

	public long getTotalTrafficReceived(int networkType) {
		NetworkStats.Bucket bucket = querySummary(networkType);
		return bucket == null ? 0 : bucket.getRxBytes();
	}

	public long getTotalTrafficSent(int networkType) {
		NetworkStats.Bucket bucket = querySummary(networkType);
		return bucket == null ? 0 : bucket.getTxBytes();
	}

	private NetworkStats.Bucket querySummary(int networkType) {
		try {
			// getSubscriberId runs on every query, so without the permission each getter call
			// posts its own toast.
			return networkStatsManager.querySummaryForDevice(networkType,
					getSubscriberId(networkType), startTime, endTime);
		} catch (RemoteException e) {
			return null;
		}
	}
}
