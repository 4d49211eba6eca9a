package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;
import com.renvitec.smartinternetspeedmeter.fragment.SettingFragment;

import d.c.b.c.a.b_2;

public class SettingTabListener extends b_2 {

	public final HomeFragment fragment;

	public SettingTabListener(HomeFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void b() {
		// Close the progress dialog before swapping in SettingFragment, so it does not stay on
		// screen.
		fragment.progressDialog.dismiss();
		fragment.replaceFragment(new SettingFragment(), "SettingFragment");
	}

	@Override
	public void f() {
	}
}
