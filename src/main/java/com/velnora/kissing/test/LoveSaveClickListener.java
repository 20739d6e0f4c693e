/*
 * Captures the love result layout into a bitmap and saves it on click; the returned file name is
 * ignored.
 */
package com.velnora.kissing.test;

import android.view.View;

final class LoveSaveClickListener implements View.OnClickListener {
	final ShowloveTestREsult result;

	LoveSaveClickListener(ShowloveTestREsult result) {
		this.result = result;
	}

	@Override
	public final void onClick(View view) {
		this.result.saveBitmap(ShowloveTestREsult.captureLayoutBitmap(this.result));
	}
}
