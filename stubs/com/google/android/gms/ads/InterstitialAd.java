package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (the ad SDK is not rebuilt here). show() uses the
 * loaded ad up and shows nothing.
 */
public final class InterstitialAd {
	private final AdState state = new AdState();

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		state.load();
	}

	public void setAdListener(AdListener listener) {
		state.listener = listener;
	}

	public boolean isLoaded() {
		return state.loaded;
	}

	public void show() {
		state.loaded = false;
	}
}
