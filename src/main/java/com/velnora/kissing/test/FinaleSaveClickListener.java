/*
 * On click, captures the finale screen's layout as a bitmap and saves it, ignoring the returned
 * file name because nothing is shared.
 */
package com.velnora.kissing.test;

import android.view.View;

final class FinaleSaveClickListener implements View.OnClickListener {
	final ShowkisstestTestREsultFinale result;

	FinaleSaveClickListener(ShowkisstestTestREsultFinale result) {
		this.result = result;
	}

	@Override
	public final void onClick(View view) {
		this.result.saveBitmap(ShowkisstestTestREsultFinale.captureLayoutBitmap(this.result));
	}
}
