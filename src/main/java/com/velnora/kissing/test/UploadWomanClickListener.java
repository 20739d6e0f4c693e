/*
 * Sets pickTarget to 2 before showing its dialog, so whichever source is chosen there, and
 * whatever the crop returns, is tied to the second side.
 */
package com.velnora.kissing.test;

import android.app.AlertDialog;
import android.view.View;

final class UploadWomanClickListener implements View.OnClickListener {
	final Uploadphoto activity;
	private final AlertDialog dialog;

	UploadWomanClickListener(Uploadphoto activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The woman's button: the cropped photo goes to side 2.
		activity.pickTarget = 2;
		dialog.show();
	}
}
