/*
 * Banner callback for ShowkisstestTestREsult1 that sets the given layout visible when a load
 * succeeds; a failed load does not change it.
 */
package com.velnora.kissing.test;

import android.view.View;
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
		this.layout.setVisibility(View.VISIBLE);
	}
}
