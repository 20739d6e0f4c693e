/*
 * Robolectric tests for the kiss board, the kiss levels and the final score screen. Each runs on a
 * fresh activity whose clock Screens.advance moves in 100 ms ticks and 300 ms slideshow frames.
 * They cover one full board hold, a paused hold, a level climb into the slideshow, and the score
 * screen's save, share, back and reload paths. cleanUp deletes saved images after every test, so
 * one test's files cannot change another's result.
 */
package com.velnora.kissing.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velnora.kissing.test.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The kiss board, the kiss levels and the final scores. */
@RunWith(RobolectricTestRunner.class)
public class KissTest {
	@After
	public void cleanUp() {
		removeSavedImages();
	}

	private static String text(ShowkisstestTestREsultFinale finale, int id) {
		return ((TextView) finale.findViewById(id)).getText().toString();
	}

	@Test
	public void fullKissBoardAnimatesThenOpensTheLevels() {
		ShowkisstestTestREsult1 board = start(ShowkisstestTestREsult1.class);
		touch(board.kissBoardView, MotionEvent.ACTION_DOWN);
		advance(99 * 100);
		assertEquals("99", board.kissCountView.getText().toString());
		// After 99 ticks the board shows frame 99 mod 4 = 3, and each vibration lasts 50 ms.
		assertEquals(board.kissFrames[99 % 4], shownId(board.kissBoardView));
		assertEquals(50, shadowOf(board.vibrator).getMilliseconds());
		assertNull(ShadowDialog.getLatestDialog());

		advance(100);
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// Seventeen frames shown means index 16, which wraps past the twelve love frames to index
		// 4; the board has not moved on yet.
		advance(17 * 300);
		assertEquals(board.loveFrames[16 % 12], shownId((ImageView) progress.findViewById(R.id.imgprogress)));
		assertNull(shadowOf(board).getNextStartedActivity());
		// The eighteenth step closes the dialog and opens the level screen.
		advance(300);
		assertFalse(progress.isShowing());
		assertEquals(ShowkisstestTestREsult.class.getName(), shadowOf(board).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void liftingBeforeTheLimitPausesTheCount() {
		ShowkisstestTestREsult1 board = start(ShowkisstestTestREsult1.class);
		touch(board.kissBoardView, MotionEvent.ACTION_DOWN);
		advance(40 * 100);
		touch(board.kissBoardView, MotionEvent.ACTION_UP);
		advance(100 * 100);
		// Unlike the thumb scan, lifting keeps the count: 40 stays shown and no dialog opens.
		assertEquals("40", board.kissCountView.getText().toString());
		assertNull(ShadowDialog.getLatestDialog());

		touch(board.kissBoardView, MotionEvent.ACTION_DOWN);
		// The kept 40 plus 60 more ticks make 100, which opens the dialog.
		advance(60 * 100);
		assertNotNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void holdingClimbsFourLevelsThenTheSlideshowOpensTheScores() {
		ShowkisstestTestREsult levels = start(ShowkisstestTestREsult.class);
		touch(levels.kissImage, MotionEvent.ACTION_DOWN);
		// 34 ticks reach level 2, which shows levelImages[2] and gives a 100 ms vibration.
		advance(34 * levels.delay);
		assertEquals("2", levels.levelText.getText().toString());
		assertEquals(levels.levelImages[2], shownId(levels.kissImage));
		assertEquals(100, shadowOf(levels.vibrator).getMilliseconds());

		// Lifting drops back to the first image; a new hold starts over.
		touch(levels.kissImage, MotionEvent.ACTION_UP);
		assertEquals("0", levels.levelText.getText().toString());
		assertEquals(levels.levelImages[0], shownId(levels.kissImage));
		touch(levels.kissImage, MotionEvent.ACTION_DOWN);
		// Starting from zero again, 55 ticks reach level 4, which shows the last image and opens
		// the slideshow dialog.
		advance(55 * levels.delay);
		assertEquals("4", levels.levelText.getText().toString());
		assertEquals(levels.levelImages[3], shownId(levels.kissImage));
		Dialog slideshow = ShadowDialog.getLatestDialog();
		assertTrue(slideshow.isShowing());

		// Eighteen 300 ms frames end the slideshow and start the score screen.
		advance(18 * 300);
		assertFalse(slideshow.isShowing());
		assertEquals(ShowkisstestTestREsultFinale.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void finalScoresAreKeptAfterBackAndSavedOrShared() {
		ShowkisstestTestREsultFinale finale = start(ShowkisstestTestREsultFinale.class);
		int[] scores = { PhotoPreferences.getDescriptionPercent(finale), PhotoPreferences.getHumorPercent(finale),
				PhotoPreferences.getHappyPercent(finale) };
		int[] texts = { R.id.textdes2, R.id.texthum2, R.id.texthap2 };
		int[] images = { R.id.imgdes1, R.id.imghum1, R.id.imghap1 };
		int[][] sets = { { R.drawable.v4, R.drawable.v5, R.drawable.v6, R.drawable.v7, R.drawable.v8 },
				{ R.drawable.a4, R.drawable.a5, R.drawable.a6, R.drawable.a7, R.drawable.a8 },
				{ R.drawable.r4, R.drawable.r5, R.drawable.r6, R.drawable.r7, R.drawable.r8 } };
		for (int i = 0; i < 3; i++) {
			// Every score lies between 65 and 99, so bucket 0 of each image set is never expected.
			assertTrue(scores[i] >= 65 && scores[i] <= 99);
			assertEquals(scores[i] + "%", text(finale, texts[i]));
			// Bucket rule: up to 65 is 1, up to 80 is 2, up to 90 is 3, and above that is 4. For
			// example, a description score of 85 expects v7.
			int bucket = scores[i] <= 65 ? 1 : scores[i] <= 80 ? 2 : scores[i] <= 90 ? 3 : 4;
			assertEquals(sets[i][bucket], shownId((ImageView) finale.findViewById(images[i])));
		}
		// The total is an integer mean: scores of 70, 80 and 91 sum to 241 and show as 80%.
		assertEquals((scores[0] + scores[1] + scores[2]) / 3 + "%", text(finale, R.id.Totalkiss));

		// A folder where the image goes makes the write fail: it is reported and nothing is shared.
		File blocked = new File(SAVED_IMAGES, finale.imageFileName + ".jpg");
		// mkdirs creates a directory at the exact path the image file needs.
		assertTrue(blocked.mkdirs());
		finale.shareButton.performClick();
		assertEquals("Image could not be saved", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(finale).getNextStartedActivity());
		blocked.delete();

		finale.saveButton.performClick();
		assertEquals("Image " + new File(SAVED_IMAGES, finale.imageFileName + ".jpg") + " Saved Successfully",
				ShadowToast.getTextOfLatestToast());
		finale.shareButton.performClick();
		// Sharing starts a chooser whose EXTRA_INTENT is the send intent; that intent's stream URI
		// must point at a decodable image file.
		Intent send = shadowOf(finale).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertNotNull(BitmapFactory.decodeFile(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()));

		finale.onBackPressed();
		Intent menu = shadowOf(finale).getNextStartedActivity();
		assertEquals(test_calc.class.getName(), menu.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags());
		assertTrue(finale.isFinishing());

		// A fresh score screen shows the same numbers, so the scores are stored rather than drawn
		// again.
		ShowkisstestTestREsultFinale again = start(ShowkisstestTestREsultFinale.class);
		for (int i = 0; i < 3; i++) {
			assertEquals(scores[i] + "%", text(again, texts[i]));
		}
		// After back, saving no longer toasts.
		ShadowToast.reset();
		again.saveButton.performClick();
		assertEquals(0, ShadowToast.shownToastCount());
	}
}
