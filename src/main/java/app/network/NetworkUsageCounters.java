package app.network;

// Keep current data tx/rx values as snapshots
public class NetworkUsageCounters {
	/**
	 * Static, so one pair is shared across the whole process; both start at 0.
	 */
	public static long rxSnapshot = 0;
	public static long txSnapshot = 0;
}
