/*
 * Builds the baby result screen: it tries to attach and load a banner, then fills two image views
 * from the stored photos and writes a random percent.
 */
package com.velnora.kissing.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * Baby test result: both photos and a fresh percent from 35 to 100.
 */
public class BabyTestREsult extends Activity {
	int maxPercent = 100;
	int minPercent = 35;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.baby_result);

		// Any failure in the ad setup is swallowed, so the photos and the percent below are still
		// shown.
		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
			layout.addView(adView);
			adView.setAdListener(new BabyTestAdListener(this, layout));
			adView.loadAd(new AdRequest.Builder().build());
		} catch (Exception e) {
		}

		ShowcopabilityTestREsult.showPhotos(this, (ImageView) findViewById(R.id.img1baby),
				(ImageView) findViewById(R.id.img2baby));
		// nextInt(100 - 35 + 1) is nextInt(66), which yields 0 to 65; adding 35 gives 35 to 100
		// with both ends included.
		int percent = new Random().nextInt((maxPercent - minPercent) + 1) + minPercent;
		((TextView) findViewById(R.id.babymap)).setText(percent + "%");
	}
}
