package com.velnora.kissing.test;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

final class UploadAdListener extends AdListener {
	final Uploadphoto activity;
	private final RelativeLayout layout;

	UploadAdListener(Uploadphoto activity, RelativeLayout layout) {
		this.activity = activity;
		this.layout = layout;
	}

	@Override
	public final void onAdLoaded() {
		// The value 0 is View.VISIBLE, so this shows the banner layout.
		this.layout.setVisibility(0);
	}
}
