/*
 * Interstitial callback for ShowkisstestTestREsult1 that shows the ad once it has loaded; the
 * failure callback is empty, so a failed load shows nothing and triggers no retry.
 */
package com.velnora.kissing.test;

import com.google.android.gms.ads.AdListener;

final class ShowkisstestResult1InterstitialListener extends AdListener {
	final ShowkisstestTestREsult1 result;

	ShowkisstestResult1InterstitialListener(ShowkisstestTestREsult1 result) {
		this.result = result;
	}

	@Override
	public final void onAdFailedToLoad(int i) {
	}

	@Override
	public final void onAdLoaded() {
		if (result.interstitialAd.isLoaded()) {
			result.interstitialAd.show();
		}
	}
}
