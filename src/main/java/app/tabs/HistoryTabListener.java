package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.HistoryFragment;
import com.renvitec.smartinternetspeedmeter.fragment.HomeFragment;

import d.c.b.c.a.b_2;

public class HistoryTabListener extends b_2 {

	public final HomeFragment fragment;

	public HistoryTabListener(HomeFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void b() {
		// Close the progress dialog before swapping in HistoryFragment, so it does not stay on
		// screen.
		fragment.progressDialog.dismiss();
		fragment.replaceFragment(new HistoryFragment(), "HistoryFragment");
	}

	@Override
	public void f() {
	}
}
