/*
 * Banner ad listener for thumb_scan: when an ad loads, it makes the given RelativeLayout visible;
 * no other callback is overridden, so a failure leaves the layout as it was.
 */
package com.velnora.kissing.test;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

final class ThumbScanBannerListener extends AdListener {
	final thumb_scan activity;
	private final RelativeLayout layout;

	ThumbScanBannerListener(thumb_scan activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public final void onAdLoaded() {
		this.layout.setVisibility(View.VISIBLE);
	}
}
