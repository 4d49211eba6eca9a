package app.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertController;

import com.renvitec.smartinternetspeedmeter.R;

import d.a.b.a.a_2;
import d.c.b.d.a0.d_2;

import f.a.f.c_2;
import f.a.h.j;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads a version string from the store listing off the main thread, then offers an update dialog
 * if it differs from the installed versionName.
 */
public class UpdateCheckTask extends AsyncTask {

	public String latestVersion;
	@SuppressLint("StaticFieldLeak")
	public Context context;

	public UpdateCheckTask(Context context) {
		this.context = context;
	}

	@Override
	public Object doInBackground(Object[] strings) {
		try {
			// keeps the IOException catch below legal for the shrunk library calls
			if (false) {
				throw (IOException) null;
			}
			final String appPackageName = "com.example.smartinternetspeedmeter";
			final String playStoreUrl =
					"https://play.google.com/store/apps/details?id=" + appPackageName
							+ "&hl=en";
			final String userAgent = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) "
					+ "Gecko/20070725 Firefox/2.0.0.6";
			final String referrer = "http://www.google.com";

			c_2 connection = (c_2) d_2.j(playStoreUrl);
			// timeout, user agent and referrer of the request
			c_2.c_3 request = (c_2.c_3) connection.a;
			d_2.C(true, "Timeout milliseconds must be 0 (infinite) or greater");
			// 30000 ms is a 30-second timeout.
			request.e = 30000;
			d_2.K(userAgent, "User agent must not be null");
			((c_2.b_2) connection.a).f("User-Agent", userAgent);
			d_2.K(referrer, "Referrer must not be null");
			((c_2.b_2) connection.a).f("Referer", referrer);
			// Takes the text of the first element matching this selector; no match leaves
			// latestVersion null.
			ArrayList elements =
					connection.b().K("div.hAyfc:nth-child(4) > span:nth-child(2) > "
							+ "div:nth-child(1) > span:nth-child(1)");
			latestVersion =
					!elements.isEmpty() ? ((j) elements.get(0)).H() : null;
		} catch (IOException e) {
			// On a failed fetch latestVersion stays null, so onPostExecute shows no dialog.
			e.printStackTrace();
		}

		return latestVersion;
	}

	@Override
	public void onPostExecute(Object o) {
		String mLatestVersion = (String) o;
		PackageManager manager = context.getPackageManager();
		PackageInfo info = null;
		try {
			info = manager.getPackageInfo(
					context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		final String currentVersion = info.versionName;

		// Any case-insensitive mismatch shows the dialog, e.g. an installed version newer than the
		// listing.
		if (mLatestVersion != null && !currentVersion.equalsIgnoreCase(mLatestVersion)) {
			// dialog offering to open the store listing
			b.b.k.d_2.a_2 builder = new b.b.k.d_2.a_2(context);
			AlertController.b_2 params = builder.a;
			params.f = params.a.getText(R.string.update_title);
			params.h = params.a.getText(R.string.update_content);
			DialogInterface.OnClickListener updateListener = this::openStore;
			params.i = params.a.getText(R.string.update);
			params.j = updateListener;
			DialogInterface.OnClickListener cancelListener = (dialog, which) -> dialog.dismiss();
			params.k = params.a.getText(R.string.cancel);
			params.l = cancelListener;
			builder.b();
		}

		super.onPostExecute(o);
	}

	public void openStore(DialogInterface dialog, int which) {
		final Uri uri = Uri.parse(a_2.g("market://details?id=")
				.append(context.getPackageName()).toString());
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY keeps the store off the back stack; NEW_DOCUMENT with MULTIPLE_TASK opens it
		// as a separate task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

		// Try the market: scheme first, and fall back to the web listing when no activity handles
		// it.
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException exception) {
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(a_2.g("http://play.google.com/store/apps/details?id=")
							.append(context.getPackageName()).toString())));
		}

		dialog.dismiss();
	}
}
