package com.velnora.kissing.test;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

final class LoveProgressRunnable implements Runnable {
	final ShowkisstestTestREsult1 result;
	private final ImageView imageView;
	private final Dialog dialog;

	LoveProgressRunnable(ShowkisstestTestREsult1 result, ImageView imageView, Dialog dialog) {
		this.result = result;
		this.imageView = imageView;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		// The animation reposts itself every 300 ms. loveFrameIndex cycles through 0 to 11, the
		// twelve loveFrames.
		result.animationHandler.postDelayed(this, 300L);

		imageView.setImageResource(result.loveFrames[result.loveFrameIndex]);
		if (result.loveFrameIndex == 11) {
			result.loveFrameIndex = 0;
		} else {
			result.loveFrameIndex++;
		}

		// The 18th run stops the animation and opens the kiss levels.
		if (result.animationStep == 17) {
			dialog.dismiss();
			result.animationStep = 0;
			result.animationHandler.removeCallbacks(result.animationRunnable);

			Intent intent = new Intent(result, ShowkisstestTestREsult.class);
			result.startActivity(intent);
		}
		result.animationStep++;
	}
}
