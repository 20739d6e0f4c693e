/*
 * Handles the save button: it sets the share flag to 0, the share button's handler sets it to 1,
 * then saves the screen's result image through saveImage.
 */
package com.velnora.kissing.test;

import android.view.View;

final class ShowcopabilitySaveClickListener implements View.OnClickListener {
	final ShowcopabilityTestREsult result;

	ShowcopabilitySaveClickListener(ShowcopabilityTestREsult result) {
		this.result = result;
	}

	@Override
	public final void onClick(View view) {
		PhotoPreferences.setShareFlag(this.result.context, 0);
		this.result.saveImage(ShowcopabilityTestREsult.getResultImage(this.result));
	}
}
