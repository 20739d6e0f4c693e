package com.velnora.kissing.test;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FinaleShareClickListener implements View.OnClickListener {
	final ShowkisstestTestREsultFinale result;

	FinaleShareClickListener(ShowkisstestTestREsultFinale result) {
		this.result = result;
	}

	@Override
	@SuppressLint("SdCardPath")
	public final void onClick(View view) {
		ShowkisstestTestREsultFinale.loadInterstitial(this.result);
		String fileName = this.result.saveBitmap(ShowkisstestTestREsultFinale.captureLayoutBitmap(this.result));
		if (fileName == null) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, "\nSent Using Below App\n\n"
				+ "https://play.google.com/store/apps/details?id"
				+ "=" + this.result.getPackageName());
		// saveBitmap writes <appName>/<fileName>.jpg under /sdcard, the file this Uri names.
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/"
				+ this.result.appName + "/" + fileName
				+ ".jpg"));
		intent.setType("image/jpeg");
		this.result.startActivity(Intent.createChooser(intent,
				"Share Image"));
	}
}
