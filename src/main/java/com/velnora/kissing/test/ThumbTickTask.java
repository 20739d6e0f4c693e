/*
 * Runs one thumb-scan tick per interval ms while the thumb is held: raises the count in both
 * texts, cycles scanner frames, steps the lights every speed ticks, and at 100 stops and opens the
 * thumb dialog.
 */
package com.velnora.kissing.test;

final class ThumbTickTask implements Runnable {
	final ThumbTouchListener owner;

	ThumbTickTask(ThumbTouchListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		thumb_scan scan = this.owner.scan;
		// Posted before the work, so the removal at count 100 cancels this pending tick.
		scan.handler.postDelayed(this, scan.interval);

		scan.count++;
		scan.countText1.setText("" + scan.count);
		scan.countText2.setText("" + scan.count);

		scan.frameIndex = (scan.frameIndex + 1) % scan.scannerFrames.length;
		scan.scanImage.setImageResource(scan.scannerFrames[scan.frameIndex]);

		// The lights move, with a short vibration, once every speed ticks.
		scan.tick++;
		// With speed 5, the lights step on ticks 5, 10, 15.
		if (scan.tick == scan.speed) {
			scan.tick = 0;
			scan.lightIndex = (scan.lightIndex + 1) % scan.lightFrames.length;
			scan.lightImage.setImageResource(scan.lightFrames[scan.lightIndex]);
			scan.vibrator.vibrate(100L);
		}

		if (scan.count == 100) {
			scan.handler.removeCallbacks(this);
			// A null handler makes ThumbTouchListener's lift skip its reset of the finished scan.
			scan.handler = null;
			scan.showThumbDialog();
		}
	}
}
