/*
 * Requests an interstitial, then captures and saves the love result layout and passes the saved
 * name to shareImage.
 */
package com.velnora.kissing.test;

import android.view.View;

final class LoveShareClickListener implements View.OnClickListener {
	final ShowloveTestREsult result;

	LoveShareClickListener(ShowloveTestREsult result) {
		this.result = result;
	}

	@Override
	public final void onClick(View view) {
		ShowloveTestREsult.loadInterstitial(this.result);
		String fileName = this.result.saveBitmap(ShowloveTestREsult.captureLayoutBitmap(this.result));
		// A failed save returns null, which skips the share.
		if (fileName == null) {
			return;
		}
		ShowcopabilityShareClickListener.shareImage(this.result, this.result.appName, fileName);
	}
}
