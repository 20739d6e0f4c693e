/*
 * Shows test_calc's interstitial once its load completes; a failed load is ignored.
 */
package com.velnora.kissing.test;

import com.google.android.gms.ads.AdListener;

final class LoveCalcInterstitialListener extends AdListener {
	final test_calc activity;

	LoveCalcInterstitialListener(test_calc activity) {
		this.activity = activity;
	}

	@Override
	public final void onAdFailedToLoad(int i) {
	}

	@Override
	public final void onAdLoaded() {
		// Only a ready ad reaches show.
		if (activity.interstitialAd.isLoaded()) {
			activity.interstitialAd.show();
		}
	}
}
