/*
 * Handles the retest dialog's no button: it closes the dialog, sends the whole task to the
 * background, then finishes test_calc.
 */
package com.velnora.kissing.test;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class RetestNoListener implements DialogInterface.OnClickListener {
	final test_calc activity;
	private final AlertDialog dialog;

	RetestNoListener(test_calc activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		dialog.dismiss();
		// Leaves as ExitConfirmListener does.
		activity.moveTaskToBack(true);
		// Because finish runs after moveTaskToBack, test_calc is destroyed rather than only
		// hidden.
		activity.finish();
	}
}
