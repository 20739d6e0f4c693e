/*
 * Handles the confirm button of MainActivity's exit dialog: it closes the dialog, sends the task
 * to the back, then finishes the activity.
 */
package com.velnora.kissing.test;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	private final AlertDialog dialog;

	ExitConfirmListener(MainActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// Dismissing first keeps the dialog window from outliving the activity that is about to
		// finish.
		dialog.dismiss();
		activity.moveTaskToBack(true);
		activity.finish();
	}
}
