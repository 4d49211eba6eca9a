/*
 * Reports what kind of network is active. getConnectionStatus maps the active NetworkInfo to one
 * of three private codes, and the two public methods turn that code into a state string or a
 * connected flag, so both give the same answer for each case.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkStateHelper {

	public static final String MOBILE_STATE_ON = "mobile_enabled";
	public static final String WIFI_STATE_ON = "wifi_enabled";
	public static final String NO_CONNECTION = "no_connection";

	private static final int CONNECTION_NONE = 0;
	private static final int CONNECTION_WIFI = 1;
	private static final int CONNECTION_MOBILE = 2;

	private static int getConnectionStatus(Context context) {
		ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

		// getActiveNetworkInfo gives null when no network is active; that case, and any type other
		// than Wi-Fi or mobile, such as Ethernet, stays CONNECTION_NONE.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		int connectionStatus = CONNECTION_NONE;

		if (null != activeNetwork) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				connectionStatus = CONNECTION_WIFI;
			} else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
				connectionStatus = CONNECTION_MOBILE;
			}
		}

		return connectionStatus;
	}

	public static String getNetworkState(Context context) {
		String result = null;
		int connection = getConnectionStatus(context);

		if (connection == CONNECTION_WIFI) {
			result = WIFI_STATE_ON;
		} else if (connection == CONNECTION_MOBILE) {
			result = MOBILE_STATE_ON;
		} else if (connection == CONNECTION_NONE) {
			result = NO_CONNECTION;
		}

		return result;
	}

	/**
	 * True when the active network is Wi-Fi or mobile.
	 */
	public static boolean isConnected(Context context) {
		return getConnectionStatus(context) != CONNECTION_NONE;
	}
}
