package com.velnora.kissing.test;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the banner layout visible once an ad has loaded.
 */
final class MainAdListener extends AdListener {
	final MainActivity activity;
	private final RelativeLayout layout;

	MainAdListener(MainActivity activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public final void onAdLoaded() {
		this.layout.setVisibility(View.VISIBLE);
	}
}
