/*
 * Resets the screen's first image to the none drawable when clicked, then dismisses the dialog it
 * was given, closing the picker without a grid choice.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.view.View;

final class FirstImageResetListener implements View.OnClickListener {
	FirstImageResetListener(FirstImageChooserListener chooser, Dialog dialog) {
		this.owner = chooser;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		owner.detailScreen.firstImage.setImageResource(R.drawable.none);
		this.dialog.dismiss();
	}
	final FirstImageChooserListener owner;
	private final Dialog dialog;
}
