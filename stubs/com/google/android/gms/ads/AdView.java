package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's banner view (the ad SDK is not rebuilt here): an empty view that
 * "loads" at once and tells its listener.
 */
public final class AdView extends View {
	private final AdState state = new AdState();

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		state.listener = listener;
	}

	public void loadAd(AdRequest request) {
		state.load();
	}
}
