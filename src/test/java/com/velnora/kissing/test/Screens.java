package com.velnora.kissing.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;

/** What the screen tests share: starting a screen, touching it, letting time pass. */
final class Screens {
	/** Where the save buttons write, /sdcard/<app name>. */
	static final File SAVED_IMAGES = new File("/sdcard/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));

	static <T extends Activity> T start(Class<T> type) {
		T activity = Robolectric.buildActivity(type).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	static int shownId(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static void touch(View view, int action) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	static void advance(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** The save folder is the host's real /sdcard here, so tests that save remove it. */
	static void removeSavedImages() {
		File[] files = SAVED_IMAGES.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
		SAVED_IMAGES.delete();
	}
}
