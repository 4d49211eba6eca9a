/*
 * Loads Typefaces from assets into a static map keyed by asset path, so each path is loaded once;
 * a failed load returns null and is not cached, so later calls retry it.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {

	public static HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

	public static Typeface loadTypeface(String assetPath,Context context) {
		Typeface tf = cache.get(assetPath);
		if (tf == null) {
			try {
				tf = Typeface.createFromAsset(context.getAssets(), assetPath);
			}
			catch (Exception e) {
				return null;
			}
			cache.put(assetPath, tf);
		}
		return tf;
	}
}
