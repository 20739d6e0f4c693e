/*
 * On click, saves gender 2 and shows the same transparent, title-less marital-status dialog. Yes
 * saves status 1 and no saves status 2, and both then open Uploadphoto; with gender 2 that screen
 * swaps the two placeholder images.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;

final class MainMaritalTwoClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainMaritalTwoClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// Saved before the dialog appears, so cancelling the dialog still leaves gender 2 stored.
		PhotoPreferences.setGender(this.activity.context, 2);

		final Dialog dialog = new Dialog(this.activity);
		// This has to be called before setContentView; Android refuses window features once
		// content exists.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.merital_status);

		Button yes = (Button) dialog.findViewById(R.id.mar_yes);
		final Button no = (Button) dialog.findViewById(R.id.mar_no);

		yes.setOnClickListener(new MaritalTwoYesClickListener(this, dialog));

		no.setOnClickListener(new MaritalTwoNoClickListener(this, dialog));

		dialog.setCancelable(true);
		dialog.show();

	}
}
