package app.tabs;

import com.renvitec.smartinternetspeedmeter.fragment.DetailFragment;

import com.google.android.gms.ads.AdListener;

/**
 * Overrides onAdLoaded and onAdFailedToLoad of AdListener with empty bodies.
 */
public class DetailTabListener extends AdListener {

	public DetailTabListener(DetailFragment fragment) {

	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {

	}
}
