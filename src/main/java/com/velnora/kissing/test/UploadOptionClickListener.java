/*
 * Routes a tap in the photo-source list to Uploadphoto's static openGallery or takePicture,
 * passing the activity; an index other than 0 or 1 does nothing.
 */
package com.velnora.kissing.test;

import android.content.DialogInterface;

final class UploadOptionClickListener implements DialogInterface.OnClickListener {
	final Uploadphoto activity;

	UploadOptionClickListener(Uploadphoto activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		// Item 0 is "Select from Gallery", item 1 "Take from Camera".
		if (which == 0) {
			Uploadphoto.openGallery(activity);
		} else if (which == 1) {
			Uploadphoto.takePicture(activity);
		}
	}
}
