package com.velnora.kissing.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class ShowcopabilityShareClickListener implements View.OnClickListener {
	final ShowcopabilityTestREsult result;

	ShowcopabilityShareClickListener(ShowcopabilityTestREsult result) {
		this.result = result;
	}

	@Override
	@SuppressLint("SdCardPath")
	public final void onClick(View view) {
		this.result.prepareShare();
		// The flag has to be set to 1 before saveImage runs.
		PhotoPreferences.setShareFlag(this.result.context, 1);
		String fileName = this.result.saveImage(ShowcopabilityTestREsult.getResultImage(this.result));
		if (fileName == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, "\nSent Using Below App\n\n"
				+ "https://play.google.com/store/apps/details?id"
				+ "=" + this.result.getPackageName());
		// saveImage has to write <folderName>/<fileName>.jpg under /sdcard, because this Uri is
		// built by hand from that name. The image/jpeg type set below matches that extension.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/"
				+ this.result.folderName + "/" + fileName
				+ ".jpg"));
		intent.setType("image/jpeg");
		this.result.startActivity(Intent.createChooser(intent,
				"Share Image"));
	}
}
