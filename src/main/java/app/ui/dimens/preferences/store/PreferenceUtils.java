package app.ui.dimens.preferences.store;

import android.content.Context;

/**
 * The app's on/off settings, kept in the SharedPreferences file "appdata"; a setting never written
 * reads as false.
 */
public class PreferenceUtils {

	public static boolean getBoolean(Context context, String key) {
		return context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getBoolean(key, false);
	}

	public static void setBoolean(Context context, String key, boolean value) {
		context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
	}
}
