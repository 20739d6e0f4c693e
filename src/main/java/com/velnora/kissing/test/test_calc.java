/*
 * Shows both partners' names and photos from PhotoPreferences, with four test buttons, a banner ad
 * and an interstitial ad that is prepared in advance. onCreate fills the views. A stored image
 * string equal to that person's marker shows the launcher icon, and any other value is decoded
 * into a bitmap. Pressing back loads the interstitial and asks whether to test again. Each button
 * hands its clicks to its own listener.
 */
package com.velnora.kissing.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class test_calc extends Activity{
	int frame 	= 0;
	int tick 	= 0;

	ImageView 	loveTestButton;
	ImageView 	compatibilityButton;
	ImageView 	kissTestButton;
	ImageView 	babyTestButton;
	Handler 	handler;
	Runnable 	runnable;


	ImageView manImage;
	ImageView womanImage;

	private Context context = this;

	TextView manNameText;
	TextView womanNameText;

	InterstitialAd interstitialAd;

	/**
	 * Twelve frame ids that climb from love1 to love4 and fall back to love2, so stepping through
	 * them in order and wrapping from the end to the start repeats one smooth pulse.
	 */
	int[] loveImages = {
			R.drawable.love1, 
			R.drawable.love2, 
			R.drawable.love3, 
			R.drawable.love4,
			R.drawable.love3,
			R.drawable.love2,
			R.drawable.love1,
			R.drawable.love2, 
			R.drawable.love3, 
			R.drawable.love4,
			R.drawable.love3,
			R.drawable.love2
	};

	@Override
	public void onBackPressed(){

		// Any failure while loading the interstitial is swallowed, including interstitialAd still
		// being null after onCreate's ad setup failed, so the question dialog below is shown
		// either way.
		try {
			// Request for Interstitial Ad
			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);

			// Set the AdListener for the Interstitial Ad.
			interstitialAd.setAdListener(new LoveCalcInterstitialListener(this));
		} catch (Exception e){
		}
		// super.onBackPressed is not called, so back does not finish the activity by itself;
		// RetestYesListener and RetestNoListener decide what follows.
		final AlertDialog d = new AlertDialog.Builder(this).create();
		d.setTitle("Notice");
		d.setMessage("Do you want to Love Test once again?");
		d.setButton("Yes",new RetestYesListener(this,d));
		d.setButton2("No",new RetestNoListener(this,d));
		d.show();
	}


	@Override
	protected void onCreate(Bundle b){
		super.onCreate(b);

		// Must come before setContentView, since window features cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.love_calc);

		// Ad setup errors are ignored, so the screen still builds without ads.
		try {
			AdView adView = new AdView(this);

			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
			RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();

			adView.setAdListener(new LoveCalcBannerListener(this,layout));
			adView.loadAd(adRequest);

			interstitialAd = new InterstitialAd(this);// Defining the Interstitial Ad
			interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);

		} catch (Exception e){

		}

		manImage	=(ImageView)findViewById(R.id.img1);
		womanImage	=(ImageView)findViewById(R.id.img2);

		manNameText 	=(TextView)findViewById(R.id.name_mante);
		womanNameText 	=(TextView)findViewById(R.id.name_womante);

		manNameText.setText(PhotoPreferences.getManName(context));
		womanNameText.setText(PhotoPreferences.getWomanName(context));

		manNameText.setTypeface(Typeface.SERIF);
		womanNameText.setTypeface(Typeface.SERIF);

		// Both labels use the one size constant from PhotoPreferences, so they stay matched.
		manNameText.setTextSize(PhotoPreferences.nameTextSize);
		womanNameText.setTextSize(PhotoPreferences.nameTextSize);

		loveTestButton=(ImageView)findViewById(R.id.lovetest);
		compatibilityButton=(ImageView)findViewById(R.id.compability);
		kissTestButton=(ImageView)findViewById(R.id.kisstest);
		babyTestButton=(ImageView)findViewById(R.id.Babytest);

		// "mmm" is the man's no-photo marker, so the launcher icon is shown. The woman's marker is
		// "nnn", and swapping them would send a marker to decodeBitmap.
		if (PhotoPreferences.getManImage(context).equals("mmm")) {
			manImage.setImageResource(R.drawable.ic_launcher);
		} else {
			// Any stored value other than the marker is passed to decodeBitmap as the photo's
			// stored form.
			Bitmap photo=PhotoPreferences.decodeBitmap(PhotoPreferences.getManImage(context));
			manImage.setImageBitmap(photo);
		}

		if (PhotoPreferences.getWomanImage(context).equals("nnn")) {
			womanImage.setImageResource(R.drawable.ic_launcher);
		} else {
			Bitmap photo=PhotoPreferences.decodeBitmap(PhotoPreferences.getWomanImage(context));
			womanImage.setImageBitmap(photo);
		} 

		// Each button's listener is given this activity.
		loveTestButton.setOnClickListener(new LoveTestClickListener(this));
		compatibilityButton.setOnClickListener(new CompatibilityClickListener(this));
		kissTestButton.setOnClickListener(new KissTestClickListener(this));
		babyTestButton.setOnClickListener(new BabyTestClickListener(this));		
	}
}
