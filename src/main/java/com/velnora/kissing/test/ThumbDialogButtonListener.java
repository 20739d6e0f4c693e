/*
 * When its button is clicked, closes the dialog it was given and then starts test_calc from the
 * thumb_scan activity.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class ThumbDialogButtonListener implements View.OnClickListener {
	final thumb_scan scan;
	private final Dialog dialog;

	ThumbDialogButtonListener(thumb_scan scan, Dialog dialog) {
		this.scan = scan;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
		scan.startActivity(new Intent(scan, test_calc.class));
	}
}
