/*
 * Timer step for a press on ShowkisstestTouchListener: it reposts itself every result.delay ms,
 * raises result.level every ten ticks and shows the matching levelImages frame. At level 4 it
 * stops the loop, marks the result finished and calls onMaxLevelReached.
 */
package com.velnora.kissing.test;

final class ShowkisstestTickTask implements Runnable {
	final ShowkisstestTouchListener owner;

	ShowkisstestTickTask(ShowkisstestTouchListener showkisstestTouchListener) {
		this.owner = showkisstestTouchListener;
	}

	@Override
	public final void run() {
		this.owner.result.handler.postDelayed(this, this.owner.result.delay);

		// every 10 ticks the level goes up by one
		if (this.owner.result.tickCount == 10) {
			this.owner.result.tickCount = 0;
			// The text shows the level as it was before this rollover's increment, so the rollover
			// that moves the level to 1 displays "0".
			this.owner.result.levelText.setText("" + this.owner.result.level);

			// Starting from tickCount 0, the level becomes 1 on run 11 and 4 on run 44, and run 55
			// ends here; the return skips the tickCount increment.
			if (this.owner.result.level == 4) {

				this.owner.result.handler.removeCallbacks(this.owner.tickTask);
				this.owner.result.level = 0;
				this.owner.result.kissImage
						.setImageResource(this.owner.result.levelImages[3]);
				this.owner.result.finished = 1;

				ShowkisstestTestREsult.onMaxLevelReached(this.owner.result);
				return;
			}

			this.owner.result.level++;
			if (this.owner.result.finished == 0) {
				this.owner.result.vibrator.vibrate(100L);
			}

		}
		// Levels 0 and 1 both show levelImages[0], and levels 2 to 4 show indexes 1 to 3, so the
		// array needs four entries.
		if (this.owner.result.level == 0) {
			this.owner.result.kissImage
					.setImageResource(this.owner.result.levelImages[0]);
		} else {
			this.owner.result.kissImage.setImageResource(this.owner.result.levelImages[this.owner.result.level - 1]);
		}
		this.owner.result.tickCount += 1;
	}
}
