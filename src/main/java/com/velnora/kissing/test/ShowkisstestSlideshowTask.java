/*
 * A self-rescheduling step that cycles frames from result.slideImages into an ImageView every 300
 * ms. After a fixed number of steps it closes the dialog and opens ShowkisstestTestREsultFinale;
 * the frame index and step count are kept on the result activity.
 */
package com.velnora.kissing.test;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

final class ShowkisstestSlideshowTask implements Runnable {
	final ShowkisstestTestREsult result;
	private final ImageView imageView;
	private final Dialog dialog;

	ShowkisstestSlideshowTask(ShowkisstestTestREsult testREsult, ImageView imageView, Dialog dialog) {
		this.result = testREsult;
		this.imageView = imageView;
		this.dialog = dialog;
	}

	@Override
	public final void run() {
		// Reposting first keeps the 300 ms rhythm; if result.slideTask is this runnable, the
		// removeCallbacks call below cancels this pending post.
		result.slideHandler.postDelayed(this, 300L);

		imageView.setImageResource(result.slideImages[result.slideIndex]);
		// The index runs 0 to 11 and then wraps, so slideImages needs at least twelve entries.
		if (result.slideIndex == 11) {
			result.slideIndex = 0;
		} else {
			result.slideIndex++;
		}

		// The check comes before the increment: starting from 0, the step that sees 17 is the
		// 18th, and after the reset the count ends that step at 1.
		if (result.slideCount == 17) {
			dialog.dismiss();
			result.slideCount = 0;
			result.slideHandler.removeCallbacks(result.slideTask);

			Intent intent = new Intent(result, ShowkisstestTestREsultFinale.class);
			result.startActivity(intent);
		}
		result.slideCount++;
	}
}
