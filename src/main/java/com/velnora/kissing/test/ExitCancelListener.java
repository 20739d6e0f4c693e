/*
 * Handles the button on MainActivity's exit dialog that only closes the stored AlertDialog; unlike
 * the confirm handler, it neither moves the task back nor finishes the activity.
 */
package com.velnora.kissing.test;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ExitCancelListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	private final AlertDialog dialog;

	ExitCancelListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		dialog.dismiss();

	}
}
