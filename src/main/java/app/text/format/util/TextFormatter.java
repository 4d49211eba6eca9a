package app.text.format.util;

import java.text.DecimalFormat;

/**
 * Builds the usage and speed texts: a value formatted by df, scaled by a divisor where asked, then
 * its unit suffix.
 */
public class TextFormatter {

	public static StringBuilder start(String s) {
		return new StringBuilder(s);
	}

	public static String join(String a, String b) {
		return a + b;
	}

	public static void appendValue(DecimalFormat df, double value, StringBuilder sb, String suffix) {
		sb.append(df.format(value)).append(suffix);
	}

	// For example 1536 with divisor 1024 and suffix " GB" appends "1.5 GB".
	public static void appendScaled(double value, double divisor, DecimalFormat df, StringBuilder sb,
			String suffix) {
		sb.append(df.format(value / divisor)).append(suffix);
	}
}
