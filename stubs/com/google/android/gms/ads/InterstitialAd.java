package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad (the ad SDK is not rebuilt here). Field a tells
 * whether an ad is loaded; a() "shows" it, which uses it up and shows nothing.
 */
public final class InterstitialAd {
	public final AdState a = new AdState();

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		a.load();
	}

	public void setAdListener(AdListener listener) {
		a.listener = listener;
	}

	public void a(AdListener listener) {
		setAdListener(listener);
	}

	public void a() {
		a.loaded = false;
	}
}
