/*
 * Shows ShowcopabilityTestREsult's interstitial once it reports loaded; a failed load falls into
 * the empty failure callback, so no ad is shown and nothing is reloaded.
 */
package com.velnora.kissing.test;

import com.google.android.gms.ads.AdListener;

final class ShowcopabilityInterstitialReloadListener extends AdListener {
	final ShowcopabilityTestREsult result;

	ShowcopabilityInterstitialReloadListener(ShowcopabilityTestREsult result) {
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
