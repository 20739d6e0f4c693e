/*
 * Shows Uploadphoto's interstitial once its load completes; a failed load is ignored.
 */
package com.velnora.kissing.test;

import com.google.android.gms.ads.AdListener;

final class UploadInterstitialListener extends AdListener {
	final Uploadphoto activity;

	UploadInterstitialListener(Uploadphoto activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdFailedToLoad(int i) {
	}

	@Override
	public final void onAdLoaded() {
		// Only a loaded ad reaches show.
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}
	}
}
