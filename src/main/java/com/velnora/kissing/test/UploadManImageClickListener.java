/*
 * Does for taps on the man's image what the man's button listener does: it leaves pickTarget at 1
 * and then opens the dialog it was handed.
 */
package com.velnora.kissing.test;

import android.app.AlertDialog;
import android.view.View;

final class UploadManImageClickListener implements View.OnClickListener {
	final Uploadphoto activity;
	private final AlertDialog dialog;

	UploadManImageClickListener(Uploadphoto activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The man's image: the cropped photo goes to side 1.
		activity.pickTarget = 1;
		dialog.show();
	}
}
