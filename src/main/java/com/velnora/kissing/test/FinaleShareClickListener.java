/*
 * On click, requests an interstitial, then captures and saves the finale layout and hands the
 * saved file name with the app name to shareImage.
 */
package com.velnora.kissing.test;

import android.view.View;

final class FinaleShareClickListener implements View.OnClickListener {
	final ShowkisstestTestREsultFinale result;

	FinaleShareClickListener(ShowkisstestTestREsultFinale result) {
		this.result = result;
	}

	@Override
	public final void onClick(View view) {
		ShowkisstestTestREsultFinale.loadInterstitial(this.result);
		String fileName = this.result.saveBitmap(ShowkisstestTestREsultFinale.captureLayoutBitmap(this.result));
		// A null name means the save failed, so no share is attempted.
		if (fileName == null) {
			return;
		}
		ShowcopabilityShareClickListener.shareImage(this.result, this.result.appName, fileName);
	}
}
