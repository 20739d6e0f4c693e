/*
 * Banner ad listener for Uploadphoto: when an ad loads, it makes the given RelativeLayout visible;
 * no other callback is overridden, so a failed load changes nothing.
 */
package com.velnora.kissing.test;

import android.view.View;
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
		this.layout.setVisibility(View.VISIBLE);
	}
}
