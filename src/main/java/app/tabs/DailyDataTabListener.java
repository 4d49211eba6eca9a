package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.DailyDataFragment;
import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;

import d.c.b.c.a.b_2;

public class DailyDataTabListener extends b_2 {

	public final HomeFragment fragment;

	public DailyDataTabListener(HomeFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void b() {
		// Close the progress dialog before swapping in DailyDataFragment, so it does not stay on
		// screen.
		fragment.progressDialog.dismiss();
		fragment.replaceFragment(new DailyDataFragment(), "DailyDataFragment");
	}

	@Override
	public void f() {
	}


}
