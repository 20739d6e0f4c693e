/*
 * Banner ad callback for a BabyTestREsult screen that reveals the layout it was given only when a
 * load succeeds; a failed load leaves that layout's visibility as it was.
 */
package com.velnora.kissing.test;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

/**
 * Makes the banner layout visible once an ad has loaded.
 */
final class BabyTestAdListener extends AdListener {
	final BabyTestREsult result;
	private final RelativeLayout layout;

	BabyTestAdListener(BabyTestREsult babyTestREsult, RelativeLayout layout) {
		this.result = babyTestREsult;
		this.layout = layout;
	}

	@Override
	public final void onAdLoaded() {
		this.layout.setVisibility(View.VISIBLE);
	}
}
