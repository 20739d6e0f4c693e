/*
 * Checks the detail form on submit: the trimmed name must not be blank, and the birth date text
 * must differ from the dd/mm/yyyy placeholder. If both checks pass, the trimmed name is saved and
 * the thumb scan screen starts. Otherwise a toast names the missing field.
 */
package com.velnora.kissing.test;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class SubmitFormListener implements View.OnClickListener{
	
	
	
	SubmitFormListener(DetailFill2 detailScreen) {
		this.detailScreen = detailScreen;
		
	}

	@Override
	public final void onClick(View v) {
		boolean name_flag = false;
		boolean date_flag = false;
		
		if (detailScreen.nameInput.getText().toString().trim().length() > 0) {
			name_flag = true;
		}
		if (!(detailScreen.birthDateText.getText().toString().equals("dd/mm/yyyy"))) {
			date_flag = true;
		}

		if (name_flag == true && date_flag == true) {

			PhotoPreferences.saveName(
					detailScreen.context, detailScreen.nameInput.getText()
					.toString().trim());

			Intent scanIntent = new Intent(detailScreen, thumb_scan.class);
			detailScreen.startActivity(scanIntent);

		}
		// Only one toast is shown, so with both fields empty just the name prompt appears.
		if (name_flag == false) {
			Toast.makeText(detailScreen.context, "Please Enter Name",
					Toast.LENGTH_SHORT).show();
		} else if (date_flag == false) {
			Toast.makeText(detailScreen.context,
					"Please Enter Birth Date",
					Toast.LENGTH_SHORT).show();
		}}
		final DetailFill2 detailScreen; 
	}
