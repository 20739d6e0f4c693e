/*
 * Sets the second image back to the none drawable and dismisses the picker dialog;
 * SecondImageChooserListener attaches it to the dialog's none view.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.view.View;

final class SecondImageResetListener implements View.OnClickListener {
	SecondImageResetListener(SecondImageChooserListener chooser, Dialog dialog) {
		this.owner = chooser;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		owner.detailScreen.secondImage.setImageResource(R.drawable.none);
		this.dialog.dismiss();
	}
	final SecondImageChooserListener owner;
	private final Dialog dialog;
}
