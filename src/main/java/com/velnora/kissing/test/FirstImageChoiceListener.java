/*
 * Applies a tap in the first-image picker grid to the screen's first image, then closes the picker
 * dialog.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.widget.AdapterView;

final class FirstImageChoiceListener implements AdapterView.OnItemClickListener {
	FirstImageChoiceListener(FirstImageChooserListener chooser, Dialog dialog) {
		this.owner = chooser;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView adaptView, android.view.View v,int position, long id) {
		// The grid position indexes firstImages directly, so a tap on cell 2 shows firstImages[2].
		owner.detailScreen.firstImage.setImageResource(owner.detailScreen.firstImages[position]);
		this.dialog.dismiss();
	}
	final FirstImageChooserListener owner;
	private final Dialog dialog;
}
