/*
 * Interface pairing a list of package names with a method that applies an integer badge count to a
 * component and may throw BadgeException.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

@SuppressWarnings({"RedundantThrows", "unused"})
public interface BadgeLauncher {

	List<String> getPackageNames();

	void applyBadge(Context context, ComponentName componentName, int badgeCount)
			throws BadgeException;
}
