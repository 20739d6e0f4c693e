/*
 * Robolectric tests for the details form DetailFill2 and the thumb_scan screen. Each test starts a
 * fresh activity with Screens.start and drives it with clicks, touches and clock advances. They
 * check the order of the form's validation messages and which activity it opens, that the spinners
 * and image pickers use their own arrays, and that the scan completes at 100 ticks or restarts
 * when the finger lifts early.
 */
package com.velnora.kissing.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.velnora.kissing.test.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** The details form and the thumb scan. */
@RunWith(RobolectricTestRunner.class)
public class DetailScanTest {

	@Test
	public void submitSavesTheNameAndOpensTheScan() {
		DetailFill2 form = start(DetailFill2.class);
		assertEquals("dd/mm/yyyy", form.birthDateText.getText().toString());
		form.findViewById(R.id.submit).performClick();
		assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());

		// The padded name tests trimming: "  Ann " must be stored as "Ann".
		form.nameInput.setText("  Ann ");
		form.findViewById(R.id.submit).performClick();
		assertEquals("Please Enter Birth Date", ShadowToast.getTextOfLatestToast());
		// While the birth date still shows the placeholder, no activity is started.
		assertNull(shadowOf(form).getNextStartedActivity());

		form.birthDateText.setText("14/02/1995");
		form.findViewById(R.id.submit).performClick();
		assertEquals("Ann", PhotoPreferences.getManName(form));
		assertEquals(thumb_scan.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void spinnerRowsComeFromTheirOwnLabelsAndImages() {
		DetailFill2 form = start(DetailFill2.class);
		Spinner spinnerA = form.findViewById(R.id.spinner_a);
		Spinner spinnerB = form.findViewById(R.id.spinner_b);
		View rowA = spinnerA.getAdapter().getView(1, null, spinnerA);
		// Row A comes from getView and row B from getDropDownView, so both adapter paths are
		// covered.
		View rowB = spinnerB.getAdapter().getDropDownView(2, null, spinnerB);
		assertEquals(form.labelsA[1], ((TextView) rowA.findViewById(R.id.dausg)).getText().toString());
		assertEquals(form.imagesB[2], shownId((ImageView) rowB.findViewById(R.id.imageview1)));
		assertEquals(form.labelsB[2], ((TextView) rowB.findViewById(R.id.dausg)).getText().toString());
	}

	@Test
	public void eachImagePickAndResetChangesOnlyItsOwnImage() {
		DetailFill2 form = start(DetailFill2.class);
		form.firstImage.performClick();
		GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gridView1);
		assertEquals(form.thumbnailIds.length, grid.getAdapter().getCount());
		// Picks grid position 2; the second image then picks position 4, so any mix-up between the
		// two image arrays would show.
		grid.performItemClick(null, 2, 2);
		form.secondImage.performClick();
		((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView1)).performItemClick(null, 4, 4);
		assertEquals(form.firstImages[2], shownId(form.firstImage));
		assertEquals(form.secondImages[4], shownId(form.secondImage));

		form.firstImage.performClick();
		// The none button inside the picker resets only the image whose click opened that dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.none).performClick();
		assertEquals(R.drawable.none, shownId(form.firstImage));
		assertEquals(form.secondImages[4], shownId(form.secondImage));

		form.secondImage.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.none).performClick();
		assertEquals(R.drawable.none, shownId(form.secondImage));
	}

	@Test
	public void holdingTheScannerToOneHundredOpensTheTests() {
		thumb_scan scan = start(thumb_scan.class);
		touch(scan.scanImage, MotionEvent.ACTION_DOWN);
		// After 99 ticks the scanner frame is 99 mod 7 = 1. The lights move once every speed
		// ticks, so their index is 99 / speed mod 5. The literals 7 and 5 must match the lengths
		// of the frame arrays.
		advance(99 * scan.interval);
		assertEquals("99", scan.countText1.getText().toString());
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(scan.scannerFrames[99 % 7], shownId(scan.scanImage));
		assertEquals(scan.lightFrames[99 / scan.speed % 5], shownId(scan.lightImage));
		// Each light move vibrates for 100 ms.
		assertEquals(100, shadowOf(scan.vibrator).getMilliseconds());

		// The hundredth tick reaches the count limit, stops the loop and shows the thumb dialog.
		advance(scan.interval);
		assertEquals("100", scan.countText2.getText().toString());
		ShadowDialog.getLatestDialog().findViewById(R.id.buttt).performClick();
		assertEquals(test_calc.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void liftingEarlyStopsAndResetsTheScan() {
		thumb_scan scan = start(thumb_scan.class);
		touch(scan.scanImage, MotionEvent.ACTION_DOWN);
		advance(40 * scan.interval);
		assertEquals("40", scan.countText1.getText().toString());
		touch(scan.scanImage, MotionEvent.ACTION_UP);
		// Advancing long after the lift proves nothing is still posted: the counts stay at 0 and
		// no dialog appears.
		advance(100 * scan.interval);
		assertEquals("0", scan.countText1.getText().toString());
		assertEquals("0", scan.countText2.getText().toString());
		assertEquals(scan.scannerFrames[0], shownId(scan.scanImage));
		assertNull(ShadowDialog.getLatestDialog());

		// A new hold counts from zero again.
		touch(scan.scanImage, MotionEvent.ACTION_DOWN);
		advance(5 * scan.interval);
		assertEquals("5", scan.countText1.getText().toString());
	}
}
