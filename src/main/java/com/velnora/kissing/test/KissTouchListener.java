package com.velnora.kissing.test;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

final class KissTouchListener implements View.OnTouchListener {
	final ShowkisstestTestREsult1 result;
	Runnable tickTask;

	KissTouchListener(ShowkisstestTestREsult1 result) {
		this.result = result;
		this.tickTask = new KissTickTask(this);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		// A handler is created only when none exists, so a repeated down never starts a
		// second tick loop.
		case MotionEvent.ACTION_DOWN:
			if (this.result.handler == null) {
				this.result.handler = new Handler();
				this.result.handler.postDelayed(this.tickTask, 100L);
			}
			break;
		// Lifting early only pauses: the kisses counted so far stay.
		case MotionEvent.ACTION_UP:
			if (this.result.handler != null) {
				this.result.handler.removeCallbacks(this.tickTask);
				this.result.handler = null;
			}
			break;
		}
		// Returning true consumes the down event, which is needed to receive the matching up
		// event.
		return true;
	}
}
