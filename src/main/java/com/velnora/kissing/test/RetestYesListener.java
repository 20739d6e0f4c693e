/*
 * Handles the retest dialog's yes button: it closes the dialog, clears the love and final kiss
 * back-pressed flags, and returns to MainActivity for a new round.
 */
package com.velnora.kissing.test;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

final class RetestYesListener implements DialogInterface.OnClickListener {
	final test_calc activity;
	private final AlertDialog dialog;

	RetestYesListener(test_calc activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		dialog.dismiss();
		// A new round draws fresh love and kiss results.
		PhotoPreferences.setLoveBackPressedFlag(activity, 0);
		PhotoPreferences.setBackPressedFlag(activity, 0);

		Intent intent = new Intent(activity, MainActivity.class);
		// With CLEAR_TOP, any activities above an existing MainActivity in the task are closed
		// instead of another copy being stacked on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
