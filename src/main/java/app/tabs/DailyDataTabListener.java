/*
 * Ad listener that navigates only once the ad closes: it dismisses the home fragment's progress
 * dialog, then swaps in a new DailyDataFragment tagged "DailyDataFragment"; a loaded ad does
 * nothing.
 */
package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.DailyDataFragment;
import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;

import com.google.android.gms.ads.AdListener;

public class DailyDataTabListener extends AdListener {

	public final HomeFragment fragment;

	public DailyDataTabListener(HomeFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void onAdClosed() {
		fragment.progressDialog.dismiss();
		fragment.replaceFragment(new DailyDataFragment(), "DailyDataFragment");
	}

	@Override
	public void onAdLoaded() {
	}


}
