package com.velnora.kissing.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Compatibility result: both photos and a fresh percent from 35 to 100, with save and share of
 * the captured layout. It reuses the love result's layout.
 */
@SuppressLint("SimpleDateFormat")
public class ShowcopabilityTestREsult extends Activity {
	Context context = this;
	InterstitialAd interstitialAd;
	String folderName;
	LinearLayout imageLayout;

	int maxPercent = 100;
	int minPercent = 35;

	/** Fixed at instance creation, so repeated saves from this instance overwrite one file. */
	String imageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_Image";

	/**
	 * Writes a quality-100 JPEG under /sdcard/<folderName>/ and returns the bare file name, or
	 * toasts the failure and returns null when the file cannot be written. Only a save (share
	 * flag 0) toasts its success.
	 */
	@SuppressLint("SdCardPath")
	final String saveImage(Bitmap bitmap) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		File dir = new File("/sdcard/" + folderName + "/");
		dir.mkdirs();
		File file = new File(dir, imageFileName + ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(bytes.toByteArray());
			if (PhotoPreferences.getShareFlag(context) == 0) {
				Toast.makeText(getApplicationContext(), "Image " + file + " Saved Successfully",
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
			return null;
		}
		return imageFileName;
	}

	/** The layout must have a non-zero size, or createBitmap throws. */
	static Bitmap getResultImage(ShowcopabilityTestREsult activity) {
		Bitmap bitmap = Bitmap.createBitmap(activity.imageLayout.getWidth(),
				activity.imageLayout.getHeight(), Bitmap.Config.RGB_565);
		activity.imageLayout.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Requests a fresh interstitial; any failure, a null interstitialAd too, is swallowed. */
	final void prepareShare() {
		try {
			interstitialAd.loadAd(new AdRequest.Builder().build());
			interstitialAd.setAdListener(new ShowcopabilityInterstitialReloadListener(this));
		} catch (Exception e) {
		}
	}

	/** Shows both stored photos, or the launcher icon for a side with none. */
	static void showPhotos(Context context, ImageView manImage, ImageView womanImage) {
		if (PhotoPreferences.getManImage(context).equals("mmm")) {
			manImage.setImageResource(R.drawable.ic_launcher);
		} else {
			manImage.setImageBitmap(PhotoPreferences.decodeBitmap(PhotoPreferences.getManImage(context)));
		}
		if (PhotoPreferences.getWomanImage(context).equals("nnn")) {
			womanImage.setImageResource(R.drawable.ic_launcher);
		} else {
			womanImage.setImageBitmap(PhotoPreferences.decodeBitmap(PhotoPreferences.getWomanImage(context)));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.show_love_tet_result);

		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.setAdListener(new ShowcopabilityAdListener(this, layout));
			adView.loadAd(adRequest);

			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new ShowcopabilityInterstitialListener(this));
		} catch (Exception e) {
		}

		folderName = getResources().getString(R.string.app_name);
		imageLayout = (LinearLayout) findViewById(R.id.relimg1);
		showPhotos(context, (ImageView) findViewById(R.id.img1love), (ImageView) findViewById(R.id.img2love));

		int percent = new Random().nextInt((maxPercent - minPercent) + 1) + minPercent;
		((TextView) findViewById(R.id.lovmap)).setText(percent + "%");

		((Button) findViewById(R.id.btnsave)).setOnClickListener(new ShowcopabilitySaveClickListener(this));
		((Button) findViewById(R.id.btnshare)).setOnClickListener(new ShowcopabilityShareClickListener(this));
	}
}
