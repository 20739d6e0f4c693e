/*
 * Advances the kiss board once per 100 ms while a hold lasts: counts a kiss, steps the frame,
 * vibrates, and at kissLimit ends the loop.
 */
package com.velnora.kissing.test;

final class KissTickTask implements Runnable {
	final KissTouchListener owner;

	KissTickTask(KissTouchListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ShowkisstestTestREsult1 result = this.owner.result;
		// Reposting first keeps the cadence; the limit check below cancels this pending tick.
		result.handler.postDelayed(this, 100L);

		result.kissCount++;
		result.kissCountView.setText("" + result.kissCount);
		// The modulo wraps the last frame back to frame 0.
		result.kissFrameIndex = (result.kissFrameIndex + 1) % result.kissFrames.length;
		result.kissBoardView.setImageResource(result.kissFrames[result.kissFrameIndex]);
		result.vibrator.vibrate(50L);

		// A full board stops the ticks and starts over, so a later hold counts afresh.
		if (result.kissCount == result.kissLimit) {
			result.handler.removeCallbacks(this);
			// A null handler lets KissTouchListener's next down start a new loop.
			result.handler = null;
			result.kissCount = 0;
			ShowkisstestTestREsult1.showProgressDialog(result);
		}
	}
}
