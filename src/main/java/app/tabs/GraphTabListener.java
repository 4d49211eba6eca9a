package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.GraphFragment;

import d.c.b.c.a.b_2;

/**
 * Overrides f and c of b_2 with empty bodies.
 */
public class GraphTabListener extends b_2 {

	public GraphTabListener(GraphFragment fragment) {

	}

	@Override
	public void f() {

	}

	@Override
	public void c(int position) {
	}
}
