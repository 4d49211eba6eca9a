package app.network;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Download and upload bytes of the last 300 one-second ticks, oldest first, and the latest pair.
 * DataService writes them from its own thread; the live graph reads them on the main thread.
 */
public class SpeedHistory {
	public static boolean initialized = false;
	public static List<Long> downSamples = new CopyOnWriteArrayList<>();
	public static List<Long> upSamples = new CopyOnWriteArrayList<>();
	public static long lastDownload = 0;
	public static long lastUpload = 0;
}
