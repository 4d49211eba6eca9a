package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.DetailFragment;

import d.c.b.c.a.b_2;

/**
 * Overrides f and c of b_2 with empty bodies.
 */
public class DetailTabListener extends b_2 {

	public DetailTabListener(DetailFragment fragment) {

	}

	@Override
	public void f() {

	}

	@Override
	public void c(int position) {

	}
}
