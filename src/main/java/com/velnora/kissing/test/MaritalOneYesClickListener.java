/*
 * Handles the yes button of the gender-1 marital dialog: it saves marital status 1, closes the
 * dialog and opens Uploadphoto, which for gender 1 and status 1 labels the second slot as a wife's
 * photo.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

final class MaritalOneYesClickListener implements View.OnClickListener {
	final MainMaritalOneClickListener owner;
	private final Dialog dialog;

	MaritalOneYesClickListener(MainMaritalOneClickListener owner,
			Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		PhotoPreferences.setMaritalStatus(this.owner.activity.context, 1);
		this.dialog.dismiss();

		Intent intMove = new Intent(owner.activity,
				Uploadphoto.class);
		owner.activity.startActivity(intMove);

	}
}
