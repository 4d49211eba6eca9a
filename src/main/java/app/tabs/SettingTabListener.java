/*
 * Ad listener that navigates only once the ad closes: it dismisses the home fragment's progress
 * dialog, then swaps in a new SettingFragment tagged "SettingFragment"; a loaded ad does nothing.
 */
package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;
import com.renvitec.smartinternetspeedmeter.fragment.SettingFragment;

import com.google.android.gms.ads.AdListener;

public class SettingTabListener extends AdListener {

	public final HomeFragment fragment;

	public SettingTabListener(HomeFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void onAdClosed() {
		fragment.progressDialog.dismiss();
		fragment.replaceFragment(new SettingFragment(), "SettingFragment");
	}

	@Override
	public void onAdLoaded() {
	}
}
