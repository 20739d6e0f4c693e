/*
 * Runs the kiss-level screen. onCreate loads a banner and an interstitial ad, shows level 0 with
 * the first kiss image, and gives that image a ShowkisstestTouchListener built on this activity.
 * The listener and ShowkisstestSlideshowTask do not hold state of their own; they share this
 * activity's package-private counters, views and handlers. onMaxLevelReached is the static entry
 * that starts the dialog phase.
 */
package com.velnora.kissing.test;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Kiss levels: holding the kiss image climbs from level 1 to 4 (ShowkisstestTouchListener). Level
 * 4 opens a slideshow dialog that leads to the final scores.
 */
public class ShowkisstestTestREsult extends Activity {
	Handler handler;
	int delay = 100;
	int tickCount = 0;
	int level = 0;
	int finished = 0;
	TextView levelText;
	ImageView kissImage;
	int[] levelImages = {
			R.drawable.kiss1,
			R.drawable.kiss2,
			R.drawable.kiss3,
			R.drawable.kiss4
	};
	Vibrator vibrator;
	InterstitialAd interstitialAd;

	Handler slideHandler;
	Runnable slideTask;
	int slideIndex = 0;
	int slideCount = 0;
	/**
	 * Twelve frames that climb from love1 to love4 and back down, twice over, ending at love2.
	 */
	int[] slideImages = {
			R.drawable.love1, R.drawable.love2, R.drawable.love3, R.drawable.love4,
			R.drawable.love3, R.drawable.love2, R.drawable.love1,
			R.drawable.love2, R.drawable.love3, R.drawable.love4,
			R.drawable.love3, R.drawable.love2
	};

	// Shows a non-cancelable dialog that runs the slideshow.
	static void onMaxLevelReached(ShowkisstestTestREsult activity) {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background leaves only the love_progress layout visible, without
		// the default dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.love_progress);
		// The task is kept on the activity, so ShowkisstestSlideshowTask can remove it.
		activity.slideHandler = new Handler();
		ImageView slideImage = (ImageView) dialog.findViewById(R.id.imgprogress);
		activity.slideTask = new ShowkisstestSlideshowTask(activity, slideImage, dialog);
		// Posting before show does no harm: this Handler runs on the calling thread's looper, so
		// the first frame comes 300 ms later, after show has returned.
		activity.slideHandler.postDelayed(activity.slideTask, 300L);
		// Back presses and outside taps cannot close it, so the dialog stays open until the
		// slideshow code closes it.
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window features requested
		// after the content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.kisslevel);

		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.setAdListener(new ShowkisstestAdListener(this, layout));
			adView.loadAd(adRequest);

			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new ShowkisstestInterstitialListener(this));
		} catch (Exception e) {
		}

		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		levelText = (TextView) findViewById(R.id.txtkisslevel);
		// Adding an empty string makes a CharSequence; passing the int alone would pick the
		// setText overload that treats it as a string resource id.
		levelText.setText("" + level);
		kissImage = (ImageView) findViewById(R.id.imgkisslevel);
		kissImage.setImageResource(levelImages[0]);
		kissImage.setOnTouchListener(new ShowkisstestTouchListener(this));
	}
}
