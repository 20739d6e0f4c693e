/*
 * Handles the no button of the gender-2 marital dialog: it saves marital status 2, closes the
 * dialog and opens Uploadphoto, which then labels the second slot as a boyfriend's photo.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class MaritalTwoNoClickListener implements View.OnClickListener {
	final MainMaritalTwoClickListener owner;
	private final Dialog dialog;

	MaritalTwoNoClickListener(MainMaritalTwoClickListener owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		PhotoPreferences.setMaritalStatus(owner.activity.context, 2);
		this.dialog.dismiss();

		Intent intMove = new Intent(owner.activity, Uploadphoto.class);
		owner.activity.startActivity(intMove);
	}
}
