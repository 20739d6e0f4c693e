/*
 * Banner callback for ShowkisstestTestREsult that reveals the given layout once an ad loads; on a
 * failed load the layout keeps its visibility.
 */
package com.velnora.kissing.test;

import android.view.View;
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
		this.layout.setVisibility(View.VISIBLE);
	}
}
