/*
 * Opens the second-image picker on click: a dialog with no title bar and a transparent window
 * shows the screen's thumbnails in a grid, plus a none view. Each click builds a new dialog. The
 * choice and reset listeners both get this object and that dialog, so they can update the screen's
 * second image and then close the dialog.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

final class SecondImageChooserListener implements View.OnClickListener {
	SecondImageChooserListener(DetailFill2 detailScreen) {
	this.detailScreen = detailScreen;
	}

	@Override
	public final void onClick(View v) {
		// custom dialog
		 final Dialog dialog = new Dialog(detailScreen);
		// Window features have to be requested before setContentView, or the dialog throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.backgroundselectionlayout);
		
		GridView gridview	= (GridView)dialog.findViewById(R.id.gridView1);
		ImageView none		= (ImageView)dialog.findViewById(R.id.none);
		
		
		 gridview.setAdapter(
				new ImageGridAdapter(detailScreen, detailScreen, detailScreen.thumbnailIds));
		
		 
		 gridview.setOnItemClickListener(
				 new SecondImageChoiceListener(SecondImageChooserListener.this,dialog));

		 none.setOnClickListener(new SecondImageResetListener(SecondImageChooserListener.this,dialog));
		 
		 
		dialog.setCancelable(true);
		dialog.show();
		
		
	}
	final DetailFill2 detailScreen;
}
