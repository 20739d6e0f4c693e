package com.velnora.kissing.test;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class UploadGoAheadClickListener implements View.OnClickListener {
	final Uploadphoto activity;

	UploadGoAheadClickListener(Uploadphoto activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// The details form opens only once both photos are stored; otherwise the user's own photo
		// is asked for before the partner's.
		if (activity.manPhotoSaved == 1 && activity.womanPhotoSaved == 1) {
			activity.startActivity(new Intent(activity, DetailFill2.class));
		} else if (activity.manPhotoSaved == 0) {
			Toast.makeText(activity, "Please Upload Your Photo", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(activity, "Please Upload " + activity.photoLabel, Toast.LENGTH_SHORT).show();
		}
	}
}
