package com.velnora.kissing.test;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

final class ShowkisstestAdListener extends AdListener {
	final ShowkisstestTestREsult result;
	private final RelativeLayout layout;

	ShowkisstestAdListener(ShowkisstestTestREsult result, RelativeLayout layout) {
		this.result = result;
		this.layout = layout;
	}

	@Override
	public final void onAdLoaded() {
		// The value 0 is View.VISIBLE, so this shows the banner layout.
		this.layout.setVisibility(0);
	}
}
