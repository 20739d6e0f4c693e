/*
 * Sets up the thumb scan screen with a banner ad, the scanner and light images, two counters and a
 * vibrator handle. Touches on the scanner image go to ThumbTouchListener. The frame arrays and the
 * counter fields interval, frameIndex, lightIndex, count, tick and speed are package-visible state
 * on this activity. showThumbDialog opens a separate dialog whose button is handled by
 * ThumbDialogButtonListener.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class thumb_scan extends Activity{

	ImageView	scanImage;
	ImageView 	lightImage;
	Handler 	handler;
	TextView countText1,countText2;
	Vibrator vibrator;

	int interval	= 100;
	int frameIndex	= 0;	
	int lightIndex	= 0;
	int count		= 0;
	int tick	 	= 0;
	int speed	 	= 5;

	private Context context = this;

	protected final void showThumbDialog(){

		// Each call builds a new dialog with no title bar and a transparent window; its button
		// listener gets this activity and the dialog.
		final Dialog dialog=new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.thumbdialog);

		Button	btn 	= (Button) dialog.findViewById(R.id.buttt);

		btn.setOnClickListener(new ThumbDialogButtonListener(this,dialog));
		dialog.setCancelable(true);
		dialog.show();
	}    

	/**
	 * Seven scanner frames, so a valid frame index runs from 0 to 6.
	 */
	int[] scannerFrames = {
			R.drawable.scanner0, 
			R.drawable.scanner1, 
			R.drawable.scanner2,
			R.drawable.scanner3, 
			R.drawable.scanner4, 
			R.drawable.scanner5,
			R.drawable.scanner6
	};

	/**
	 * Five light frames, indexes 0 to 4.
	 */
	int[] lightFrames = {
			R.drawable.luces0, 
			R.drawable.luces1, 
			R.drawable.luces2,
			R.drawable.luces3, 
			R.drawable.luces4
	};

	@Override
	protected void	onCreate(Bundle b){
		super.onCreate(b);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.thumbscan);

		// Ad errors are swallowed, so the scan screen still works without a banner.
		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
			RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();


			adView.setAdListener(new ThumbScanBannerListener(this,layout));
			adView.loadAd(adRequest);
		} catch (Exception e){

		}

		scanImage	=(ImageView)findViewById(R.id.scanimg);
		lightImage	=(ImageView)findViewById(R.id.paddoimg);
		countText1	=(TextView)findViewById(R.id.comtext1);
		countText2	=(TextView)findViewById(R.id.comtext2);

		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

		// Adding the empty string turns the int into text; a bare int passed to setText would be
		// read as a string resource id.
		countText1.setText(""+count);
		countText2.setText(""+count);

		// The touch listener is attached last, after the images, counters and vibrator are all
		// assigned.
		scanImage.setOnTouchListener(new ThumbTouchListener(this));

	}	



}
