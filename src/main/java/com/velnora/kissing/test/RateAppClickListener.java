package com.velnora.kissing.test;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

final class RateAppClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	RateAppClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		// The market scheme is handled by the Play Store app. If nothing can handle it, the
		// startActivity call below throws and a toast is shown instead.
		Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);

		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Toast.makeText(activity, R.string.you_don_t_have_google_play_installed, Toast.LENGTH_LONG).show();
		}
	}
}
