package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.GraphFragment;

import com.google.android.gms.ads.AdListener;

/**
 * Overrides onAdLoaded and onAdFailedToLoad of AdListener with empty bodies.
 */
public class GraphTabListener extends AdListener {

	public GraphTabListener(GraphFragment fragment) {

	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
