package com.velnora.kissing.test;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

final class ThumbTouchListener implements View.OnTouchListener {
	final thumb_scan scan;
	Runnable tickTask;

	ThumbTouchListener(thumb_scan scan) {
		this.scan = scan;
		this.tickTask = new ThumbTickTask(this);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		// A handler is created only when none exists, so a repeated down never starts a
		// second tick loop.
		case MotionEvent.ACTION_DOWN:
			if (this.scan.handler == null) {
				this.scan.count = 0;
				this.scan.handler = new Handler();
				this.scan.handler.postDelayed(this.tickTask, this.scan.interval);
			}
			break;
		// Lifting before the scan completes stops it and starts it over from zero; after
		// completion the tick task has already let the handler go.
		case MotionEvent.ACTION_UP:
			if (this.scan.handler != null) {
				this.scan.handler.removeCallbacks(this.tickTask);
				this.scan.handler = null;
				this.scan.count = 0;
				this.scan.frameIndex = 0;
				this.scan.lightIndex = 0;
				this.scan.tick = 0;
				this.scan.countText1.setText("" + this.scan.count);
				this.scan.countText2.setText("" + this.scan.count);
				this.scan.scanImage.setImageResource(this.scan.scannerFrames[0]);
				this.scan.lightImage.setImageResource(this.scan.lightFrames[0]);
			}
			break;
		}
		// Returning true consumes the down event, which is needed to receive the matching up
		// event.
		return true;
	}
}
