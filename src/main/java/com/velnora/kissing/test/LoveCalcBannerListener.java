/*
 * Shows the given layout on test_calc once its banner ad has loaded; failures are not handled, so
 * the layout keeps its prior visibility.
 */
package com.velnora.kissing.test;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

final class LoveCalcBannerListener extends AdListener {
	final test_calc activity;
	private final RelativeLayout layout;

	LoveCalcBannerListener(test_calc activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public final void onAdLoaded() {
		this.layout.setVisibility(View.VISIBLE);
	}
}
