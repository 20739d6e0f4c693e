package com.velnora.kissing.test;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

final class ShowkisstestResult1AdListener extends AdListener {
	final ShowkisstestTestREsult1 result;
	private final RelativeLayout layout;

	ShowkisstestResult1AdListener(ShowkisstestTestREsult1 result,
			RelativeLayout layout) {
		this.result = result;
		this.layout = layout;
	}

	@Override
	public final void onAdLoaded() {
		// The value 0 is View.VISIBLE, so this shows the banner layout.
		this.layout.setVisibility(0);
	}
}
