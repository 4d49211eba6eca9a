/*
 * Ad listener that navigates only once the ad closes: it dismisses the home fragment's progress
 * dialog, then swaps in a new HistoryFragment tagged "HistoryFragment"; a loaded ad does nothing.
 */
package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.HistoryFragment;
import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;

import com.google.android.gms.ads.AdListener;

public class HistoryTabListener extends AdListener {

	public final HomeFragment fragment;

	public HistoryTabListener(HomeFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void onAdClosed() {
		fragment.progressDialog.dismiss();
		fragment.replaceFragment(new HistoryFragment(), "HistoryFragment");
	}

	@Override
	public void onAdLoaded() {
	}
}
