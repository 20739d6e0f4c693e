package com.velnora.kissing.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ShowcopabilityShareClickListener implements View.OnClickListener {
	final ShowcopabilityTestREsult result;

	ShowcopabilityShareClickListener(ShowcopabilityTestREsult result) {
		this.result = result;
	}

	@Override
	public final void onClick(View view) {
		this.result.prepareShare();
		// The flag has to be set to 1 before saveImage runs.
		PhotoPreferences.setShareFlag(this.result.context, 1);
		String fileName = this.result.saveImage(ShowcopabilityTestREsult.getResultImage(this.result));
		if (fileName == null) {
			return;
		}
		shareImage(this.result, this.result.folderName, fileName);
	}

	/** Offers /sdcard/<folderName>/<fileName>.jpg to a share app, with a link to this app. */
	@SuppressLint("SdCardPath")
	static void shareImage(Activity activity, String folderName, String fileName) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, "\nSent Using Below App\n\n"
				+ "https://play.google.com/store/apps/details?id"
				+ "=" + activity.getPackageName());
		// The save has to write <folderName>/<fileName>.jpg under /sdcard, because this Uri is
		// built by hand from that name. The image/jpeg type set below matches that extension.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/"
				+ folderName + "/" + fileName
				+ ".jpg"));
		intent.setType("image/jpeg");
		activity.startActivity(Intent.createChooser(intent,
				"Share Image"));
	}
}
