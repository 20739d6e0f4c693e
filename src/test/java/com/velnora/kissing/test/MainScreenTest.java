/*
 * Robolectric tests for MainActivity, Uploadphoto and what PhotoPreferences stores for them. They
 * cover the launcher entry, the gender and marital-status dialogs, the back dialog's three
 * buttons, the upload labels for each choice, both photo sources through the crop screen, and the
 * go-ahead check. followCrop runs the real CropImage activity on the intent Uploadphoto sent and
 * feeds its result back, so the stored photos are what the crop produced.
 */
package com.velnora.kissing.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.velnora.kissing.test.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

/** The main screen, the photo upload and what PhotoPreferences keeps of them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Hands the crop screen the intent Uploadphoto started, and its result back to Uploadphoto. */
	private static void followCrop(Uploadphoto upload) {
		// This must run after Uploadphoto has started the crop, because the latest
		// started-for-result intent is taken as the crop request.
		Intent cropIntent = shadowOf(upload).getNextStartedActivityForResult().intent;
		assertEquals(CropImage.class.getName(), cropIntent.getComponent().getClassName());
		// setup drives the crop through create, start and resume; by then it must already have set
		// RESULT_OK.
		CropImage crop = Robolectric.buildActivity(CropImage.class, cropIntent).setup().get();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// Passing the same intent back lets Robolectric find the request code it was started with,
		// so Uploadphoto sees a reply to its crop request.
		shadowOf(upload).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
	}

	private static byte[] png(int width, int height) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		return out.toByteArray();
	}

	@Test
	public void launcherOpensMainScreen() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// Runs anything MainActivity posted during startup before its buttons are read.
		ShadowLooper.idleMainLooper();
		Button man = main.findViewById(R.id.btn_man);
		Button woman = main.findViewById(R.id.btn_woman);
		System.out.println("MainActivity shows: " + man.getText() + " | " + woman.getText());

		woman.performClick();
		assertEquals(2, PhotoPreferences.getGender(main));
		// mar_no stores status 2 and then opens Uploadphoto; mar_yes below stores 1.
		ShadowDialog.getLatestDialog().findViewById(R.id.mar_no).performClick();
		assertEquals(2, PhotoPreferences.getMaritalStatus(main));
		assertEquals(Uploadphoto.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		man.performClick();
		assertEquals(1, PhotoPreferences.getGender(main));
		ShadowDialog.getLatestDialog().findViewById(R.id.mar_yes).performClick();
		assertEquals(1, PhotoPreferences.getMaritalStatus(main));
		assertEquals(Uploadphoto.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity main = start(MainActivity.class);
		main.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button closes only the dialog; the activity keeps running.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		// The neutral button opens the store page built from the package name.
		assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), shadowOf(main).getNextStartedActivity().getData());

		// With no store app to take it, rating toasts instead.
		shadowOf(app).checkActivities(true);
		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(main.getString(R.string.you_don_t_have_google_play_installed), ShadowToast.getTextOfLatestToast());

		main.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
	}

	@Test
	public void uploadLabelsFollowGenderAndStatus() {
		// Each row is a gender and status pair, matched by index to labels: {1,1} expects the wife
		// label and {2,2} the boyfriend label.
		int[][] choices = { { 1, 1 }, { 1, 2 }, { 2, 1 }, { 2, 2 } };
		int[] labels = { R.string.your_wife_s_photo, R.string.your_girl_friend_s_photo,
				R.string.your_husband_s_photo, R.string.your_boy_friend_s_photo };
		for (int i = 0; i < choices.length; i++) {
			PhotoPreferences.setGender(app, choices[i][0]);
			PhotoPreferences.setMaritalStatus(app, choices[i][1]);
			Uploadphoto upload = start(Uploadphoto.class);
			assertEquals("Your Photo", upload.manButton.getText().toString());
			assertEquals(app.getString(labels[i]), upload.womanButton.getText().toString());
			// Gender 1 shows menn on the man's image; gender 2 shows women.
			assertEquals(choices[i][0] == 1 ? R.drawable.menn : R.drawable.women,
					shadowOf(upload.manImageView.getDrawable()).getCreatedFromResId());
		}
		// Without a gender the partner's label stays unset.
		PhotoPreferences.setGender(app, 0);
		assertNull(start(Uploadphoto.class).photoLabel);
	}

	@Test
	public void galleryPhotoIsCroppedShownAndStored() {
		Uploadphoto upload = start(Uploadphoto.class);
		upload.manButton.performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent pick = shadowOf(upload).getNextStartedActivityForResult().intent;
		// Item 0 of the source list opens the gallery with ACTION_PICK.
		assertEquals(Intent.ACTION_PICK, pick.getAction());

		Uri picked = Uri.parse("content://media/external/images/media/7");
		// The picked URI yields a 60 by 40 PNG when Uploadphoto reads it.
		shadowOf(upload.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png(60, 40)));
		shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		followCrop(upload);

		assertEquals(1, upload.manPhotoSaved);
		Bitmap stored = PhotoPreferences.decodeBitmap(PhotoPreferences.getManImage(upload));
		// The stored image is expected to be square on the shorter side: 60 by 40 comes back as 40
		// by 40.
		assertEquals(40, stored.getWidth());
		assertEquals(40, stored.getHeight());
		// The woman's stored string keeps the value it had before, asserted here as "nnn".
		assertEquals("nnn", PhotoPreferences.getWomanImage(upload));
		// The temporary photo file must be gone once the crop result is handled.
		assertFalse(upload.tempPhotoFile.exists());
	}

	@Test
	public void cameraPhotoGoesThroughTheProviderWhenStorageIsNotMounted() throws Exception {
		Uploadphoto upload = start(Uploadphoto.class);
		upload.womanImageView.performClick();
		// Tapping the woman's image and choosing item 1 goes to the camera, so the result is for
		// side 2.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent capture = shadowOf(upload).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// The camera is told to write to the internal provider's URI, the branch taken when
		// external storage is not mounted.
		assertEquals(InternalStorageContentProvider.CONTENT_URI, output);

		// The camera writes through the provider into the file the crop reads.
		try (OutputStream out = upload.getContentResolver().openOutputStream(output)) {
			out.write(png(30, 50));
		}
		// A camera reply may carry no data intent, since the photo is already in the provider's
		// file.
		shadowOf(upload).receiveResult(capture, Activity.RESULT_OK, null);
		followCrop(upload);

		assertEquals(1, upload.womanPhotoSaved);
		// A 30 by 50 capture is expected back 30 high, the shorter side.
		assertEquals(30, PhotoPreferences.decodeBitmap(PhotoPreferences.getWomanImage(upload)).getHeight());
	}

	@Test
	public void goAheadNeedsBothPhotos() {
		PhotoPreferences.setGender(app, 1);
		PhotoPreferences.setMaritalStatus(app, 1);
		Uploadphoto upload = start(Uploadphoto.class);
		upload.goAheadButton.performClick();
		assertEquals("Please Upload Your Photo", ShadowToast.getTextOfLatestToast());

		upload.manPhotoSaved = 1;
		upload.goAheadButton.performClick();
		// Gender 1 with status 1 puts the wife label into the second message.
		assertEquals("Please Upload Your Wife's Photo", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(upload).getNextStartedActivity());

		upload.womanPhotoSaved = 1;
		upload.goAheadButton.performClick();
		assertEquals(DetailFill2.class.getName(), shadowOf(upload).getNextStartedActivity().getComponent().getClassName());
	}
}
