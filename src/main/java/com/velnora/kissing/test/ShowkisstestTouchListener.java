package com.velnora.kissing.test;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

final class ShowkisstestTouchListener implements View.OnTouchListener {
	final ShowkisstestTestREsult result;
	Runnable tickTask;

	ShowkisstestTouchListener(ShowkisstestTestREsult showkisstestTestREsult) {
		this.result = showkisstestTestREsult;
		this.tickTask = new ShowkisstestTickTask(this);
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		switch (motionEvent.getAction()) {
		// A handler is created only when none exists, so a repeated down never starts a
		// second tick loop.
		case MotionEvent.ACTION_DOWN:
			this.result.level = 0;
			this.result.finished = 0;

			if (this.result.handler == null) {
				this.result.handler = new Handler();
				this.result.handler.postDelayed(this.tickTask, this.result.delay);
			}
			break;
		// Setting handler to null lets the next down start a fresh loop.
		case MotionEvent.ACTION_UP:
			this.result.level = 0;
			this.result.levelText.setText("" + this.result.level);

			if (this.result.handler != null) {

				this.result.handler.removeCallbacks(this.tickTask);
				this.result.kissImage.setImageResource(this.result.levelImages[0]);
				this.result.handler = null;

			}
			break;
		}
		// Returning true consumes the down event, which is needed to receive the matching up
		// event.
		return true;
	}
}
