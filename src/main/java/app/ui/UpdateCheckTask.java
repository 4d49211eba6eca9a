/*
 * Checks the store listing for a newer app version on a background thread and, back on the main
 * thread, offers to open the store. doInBackground fetches the listing page with Jsoup, takes the
 * text of the first element matching a fixed CSS selector and keeps it in latestVersion.
 * onPostExecute compares that string with the installed versionName and, when they differ, shows
 * an update dialog whose positive button calls openStore. The context is held for the whole task
 * and used in both later steps.
 */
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

import androidx.appcompat.app.AlertDialog;

import com.renvitec.smartinternetspeedmeter.R;

import app.text.format.util.TextFormatter;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;

public class UpdateCheckTask extends AsyncTask {

	public String latestVersion;
	@SuppressLint("StaticFieldLeak")
	public Context context;

	public UpdateCheckTask(Context context) {
		this.context = context;
	}

	@Override
	public Object doInBackground(Object[] strings) {
		// Any IOException, such as a network failure, timeout or HTTP error status, is printed and
		// leaves latestVersion as it was, null unless set earlier.
		try {
			final String appPackageName = "com.example.smartinternetspeedmeter";
			final String playStoreUrl =
					"https://play.google.com/store/apps/details?id=" + appPackageName
							+ "&hl=en";
			final String userAgent = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) "
					+ "Gecko/20070725 Firefox/2.0.0.6";
			final String referrer = "http://www.google.com";

			Connection connection = Jsoup.connect(playStoreUrl);
			// timeout, user agent and referrer of the request
			// 30000 ms is a 30-second timeout.
			connection.timeout(30000);
			connection.userAgent(userAgent);
			connection.referrer(referrer);
			// A page with no matching element gives null instead of an exception, so onPostExecute
			// shows no dialog.
			ArrayList<Element> elements =
					connection.get().select("div.hAyfc:nth-child(4) > span:nth-child(2) > "
							+ "div:nth-child(1) > span:nth-child(1)");
			latestVersion =
					!elements.isEmpty() ? elements.get(0).text() : null;
		} catch (IOException e) {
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

		// The dialog appears whenever the fetched text differs from the installed versionName
		// ignoring case, e.g. "1.3" against "1.2"; "1.2" against "1.2" shows nothing, and a null
		// result never does.
		if (mLatestVersion != null && !currentVersion.equalsIgnoreCase(mLatestVersion)) {
			// dialog offering to open the store listing
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.update_title);
			builder.setMessage(R.string.update_content);
			DialogInterface.OnClickListener updateListener = this::openStore;
			builder.setPositiveButton(R.string.update, updateListener);
			DialogInterface.OnClickListener cancelListener = (dialog, which) -> dialog.dismiss();
			builder.setNegativeButton(R.string.cancel, cancelListener);
			builder.show();
		}

		super.onPostExecute(o);
	}

	public void openStore(DialogInterface dialog, int which) {
		// The market URI opens the store app directly; if no activity handles it, the catch
		// retries with the web listing for the same package name.
		final Uri uri = Uri.parse(TextFormatter.start("market://details?id=")
				.append(context.getPackageName()).toString());
		final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
		// MULTIPLE_TASK opens it in a separate task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
				Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
				Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException exception) {
			context.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(TextFormatter.start("http://play.google.com/store/apps/details?id=")
							.append(context.getPackageName()).toString())));
		}

		dialog.dismiss();
	}
}
