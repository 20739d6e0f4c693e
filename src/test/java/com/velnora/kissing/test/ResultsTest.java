/*
 * Robolectric tests that start the test menu and the love, compatibility and baby result screens,
 * feed them photos, a name and back-press flags through PhotoPreferences, then check what the
 * screens show and which screens, dialogs, toasts and share Intents their buttons produce. Each
 * screen is built through start, which also idles the main looper, so work posted during creation
 * has run before any assertion. Saved preferences must be written before start, because a screen
 * reads them while it is being created. cleanUp runs after every test and removes the JPEGs that
 * save and share write.
 */
package com.velnora.kissing.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.velnora.kissing.test.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The test menu and the love, compatibility and baby results. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
	/**
	 * Shared context for every PhotoPreferences read and write in these tests.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * JUnit runs this after every test, failed ones included, so JPEGs saved by one test never
	 * reach the next.
	 */
	@After
	public void cleanUp() {
		removeSavedImages();
	}

	/**
	 * Stores two blank bitmaps of different sizes, 30x30 for the man and 20x20 for the woman, so
	 * both screen photos come from stored data rather than a placeholder resource.
	 */
	private void storePhotos() {
		PhotoPreferences.saveManPhoto(app, Uploadphoto.encodeBitmap(Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
		PhotoPreferences.saveWomanPhoto(app, Uploadphoto.encodeBitmap(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)));
	}

	/**
	 * Parses a label such as "82%" by dropping the last character, giving 82. It fails unless the
	 * text ends in "%" and the value lies in 35..100, so "7%" would fail here.
	 */
	private static int percent(Activity activity, int id) {
		String text = ((TextView) activity.findViewById(id)).getText().toString();
		assertTrue(text, text.endsWith("%"));
		int percent = Integer.parseInt(text.substring(0, text.length() - 1));
		assertTrue(text, percent >= 35 && percent <= 100);
		return percent;
	}

	private static void assertPhotos(Activity activity, int manId, int womanId) {
		// A BitmapDrawable shows the stored photo was decoded. A resource placeholder would fail
		// this check.
		assertTrue(((ImageView) activity.findViewById(manId)).getDrawable() instanceof BitmapDrawable);
		assertTrue(((ImageView) activity.findViewById(womanId)).getDrawable() instanceof BitmapDrawable);
	}

	/** Checks the chooser offers the saved JPEG as image/jpeg, and that the file is there. */
	private void assertSharedFile(Activity activity) {
		// This pops the next started activity, so it must run right after the share click, before
		// anything else starts an activity.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/jpeg", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertNotNull(BitmapFactory.decodeFile(stream.getPath()));
		// The shared file must sit in the same folder the save button writes to.
		assertEquals(SAVED_IMAGES, new File(stream.getPath()).getParentFile());
	}

	@Test
	public void menuShowsBothSidesAndOpensTheFourTests() {
		// Only the man's photo is stored, so the woman's view is expected to fall back to
		// ic_launcher.
		PhotoPreferences.saveManPhoto(app, Uploadphoto.encodeBitmap(Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
		PhotoPreferences.saveName(app, "Ann");
		test_calc menu = start(test_calc.class);
		assertTrue(menu.manImage.getDrawable() instanceof BitmapDrawable);
		assertEquals(R.drawable.ic_launcher, shadowOf(menu.womanImage.getDrawable()).getCreatedFromResId());
		assertEquals("Ann", menu.manNameText.getText().toString());

		// The two arrays are index-aligned: button i must start screens[i]. Each
		// getNextStartedActivity call consumes one Intent, which keeps the pairs in step.
		View[] buttons = { menu.loveTestButton, menu.compatibilityButton, menu.kissTestButton, menu.babyTestButton };
		Class<?>[] screens = { ShowloveTestREsult.class, ShowcopabilityTestREsult.class,
				ShowkisstestTestREsult1.class, BabyTestREsult.class };
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].performClick();
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backOnTheMenuOffersToTestAgainOrLeave() {
		// Both flags start at 1, so the asserts below can see the positive button reset them to 0.
		PhotoPreferences.setLoveBackPressedFlag(app, 1);
		PhotoPreferences.setBackPressedFlag(app, 1);
		test_calc menu = start(test_calc.class);
		menu.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling runs any work the dialog's click handler posted to the main looper before the
		// checks below.
		ShadowLooper.idleMainLooper();
		assertEquals(0, PhotoPreferences.getLoveBackPressedFlag(app));
		assertEquals(0, PhotoPreferences.getBackPressedFlag(app));
		Intent again = shadowOf(menu).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
		// Masking tests that CLEAR_TOP is set, whatever other flags the Intent carries.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// Each back press builds a new dialog, and getLatestAlertDialog returns that newest one.
		menu.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void lovePercentIsKeptAfterBackAndFreshAfterTestingAgain() {
		storePhotos();
		ShowloveTestREsult love = start(ShowloveTestREsult.class);
		assertPhotos(love, R.id.img1love, R.id.img2love);
		// On the first visit the shown percent equals the stored one, so the screen saves the
		// value it draws.
		assertEquals(PhotoPreferences.getLovePercent(app), percent(love, R.id.lovmap));
		love.onBackPressed();

		// A stored value no fresh draw can give shows that a revisit reads it back.
		PhotoPreferences.saveLovePercent(app, 7);
		assertEquals("7%", ((TextView) start(ShowloveTestREsult.class).findViewById(R.id.lovmap)).getText().toString());

		test_calc menu = start(test_calc.class);
		menu.onBackPressed();
		// Testing again should clear the stored state, and percent fails on the stored 7. The
		// check below therefore passes only if the screen draws a fresh value.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		percent(start(ShowloveTestREsult.class), R.id.lovmap);
	}

	@Test
	public void loveSaveWritesTheImageAndShareOffersIt() {
		ShowloveTestREsult love = start(ShowloveTestREsult.class);
		love.saveButton.performClick();
		File saved = new File(SAVED_IMAGES, love.imageFileName + ".jpg");
		assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
		assertEquals("Image " + saved + " Saved Successfully", ShadowToast.getTextOfLatestToast());
		// Deleting the saved file means the share check below cannot pass on this file.
		saved.delete();

		love.shareButton.performClick();
		assertSharedFile(love);
	}

	@Test
	public void compatibilityShowsAPercentAndToastsOnlyForSave() {
		storePhotos();
		ShowcopabilityTestREsult result = start(ShowcopabilityTestREsult.class);
		assertPhotos(result, R.id.img1love, R.id.img2love);
		percent(result, R.id.lovmap);

		result.findViewById(R.id.btnshare).performClick();
		assertSharedFile(result);
		// Share alone must show no toast. Only the save click that follows adds one.
		assertEquals(0, ShadowToast.shownToastCount());

		result.findViewById(R.id.btnsave).performClick();
		assertEquals("Image " + new File(SAVED_IMAGES, result.imageFileName + ".jpg") + " Saved Successfully",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void babyShowsTheBannerPhotosAndAPercent() {
		storePhotos();
		BabyTestREsult baby = start(BabyTestREsult.class);
		android.view.ViewGroup main = baby.findViewById(R.id.mainLayout);
		// The banner is expected as the last child of mainLayout.
		assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof AdView);
		assertPhotos(baby, R.id.img1baby, R.id.img2baby);
		percent(baby, R.id.babymap);
	}
}
