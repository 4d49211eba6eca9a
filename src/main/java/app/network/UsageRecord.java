package app.network;

import java.io.Serializable;

/**
 * One day's usage as display texts: data in MB or GB, durations as hh:mm:ss.
 */
public class UsageRecord implements Serializable {
	public String date;
	public String wifiData;
	public String mobileData;
	public String totalData;
	public String mobileReceived;
	public String mobileSent;
	public String mobileDuration;
	public String wifiReceived;
	public String wifiSent;
	public String wifiDuration;
	public String totalReceived;
	public String totalSent;
	public String totalDuration;
}
