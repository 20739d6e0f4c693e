package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (the ad SDK is not rebuilt here): onAdLoaded is told when
 * an ad has loaded, onAdFailedToLoad when one could not be.
 */
public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
