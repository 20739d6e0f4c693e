/*
 * Applies a tap in the second-image picker grid: the tapped cell's position picks an entry of
 * secondImages for the screen's second image, then the dialog closes.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.widget.AdapterView;

final class SecondImageChoiceListener implements AdapterView.OnItemClickListener {
	SecondImageChoiceListener(SecondImageChooserListener chooser, Dialog dialog) {
		this.owner = chooser;
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView adaptView, android.view.View v,int position, long id) {
		// The grid is filled from thumbnailIds, so secondImages needs an entry for every thumbnail
		// position, in the same order.
		owner.detailScreen.secondImage.setImageResource(owner.detailScreen.secondImages[position]);
		this.dialog.dismiss();
	}
	final SecondImageChooserListener owner;
	private final Dialog dialog;
}
