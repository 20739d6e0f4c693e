package com.velnora.kissing.test;

import android.app.Dialog;
import android.view.View;

final class SecondImageResetListener implements View.OnClickListener {
	SecondImageResetListener(SecondImageChooserListener g, Dialog adsDialog) {
		this.owner = g;
		this.dialog = adsDialog;
	}

	/**
	 * Sets the second image to none and closes the picker.
	 */
	@Override
	public final void onClick(View view) {
		owner.detailScreen.secondImage.setImageResource(R.drawable.none);
		this.dialog.dismiss();
	}
	final SecondImageChooserListener owner;
	private final Dialog dialog;
}
