/*
 * Builds the kiss-test screen from PhotoPreferences: the two stored photos and names, a kiss board
 * image and a counter that starts at zero, plus a banner and an interstitial ad. Board touches go
 * to a listener class, and the progress dialog's animation to a runnable class, and both take this
 * activity. Its package-visible fields (frame arrays, counters, handlers) are the state it shares
 * with them. onCreate only reads kissFrames[0] and kissCount. showProgressDialog stores its
 * handler and runnable on the activity before posting the first frame.
 */
package com.velnora.kissing.test;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class ShowkisstestTestREsult1 extends Activity {

    TextView manNameView;
    TextView womanNameView;
    ImageView manImageView;
    ImageView womanImageView;
    
    ImageView kissBoardView;
    TextView kissCountView;
	
    TextView headlineView;
	
    InterstitialAd interstitialAd;	

    Vibrator vibrator;
    int kissFrameIndex = 0;
    int loveFrameIndex = 0;
    int kissCount = 0;

    Handler animationHandler;
    Runnable animationRunnable;
    int animationStep = 0;

    int[] kissFrames = {
            R.drawable.kiss1,
            R.drawable.kiss2,
            R.drawable.kiss3,
            R.drawable.kiss4
    };

    int kissLimit = 100;

    Handler handler;
    /**
     * Set during construction, before onCreate runs; it is the activity itself and is what every
     * PhotoPreferences call in onCreate receives.
     */
    private Context context = this;
    
    int tickCount = 0;
    int pulseCount = 0;
    /**
     * Twelve frames that rise from love1 to love4, fall back to love1, rise to love4 again and
     * fall to love2, so stepping through them in order and wrapping from the last entry to the
     * first keeps the back-and-forth motion without a jump.
     */
    int[] loveFrames = {
    	    R.drawable.love1, R.drawable.love2, R.drawable.love3, R.drawable.love4, 
    	    R.drawable.love3, R.drawable.love2, R.drawable.love1,
    	    R.drawable.love2, R.drawable.love3, R.drawable.love4, 
    	    R.drawable.love3, R.drawable.love2
    	};

    // Shows a non-cancelable dialog that animates the progress image.
    static void showProgressDialog(ShowkisstestTestREsult1 activity) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.love_progress);
        // The handler and runnable are written to the activity's fields so code holding the
        // activity can reach the pending post; the first frame runs 300 ms after posting.
        activity.animationHandler = new Handler();
        ImageView progressImage = (ImageView) dialog.findViewById(R.id.imgprogress);
        activity.animationRunnable = new LoveProgressRunnable(activity, progressImage, dialog);
        activity.animationHandler.postDelayed(activity.animationRunnable, 300L);
        // Non-cancelable, so back presses and outside touches do not close the dialog while the
        // animation runs.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kisstestresult);
        
		// Any exception from ad setup is swallowed, so the rest of onCreate still builds the
		// screen without ads; one AdRequest serves both the banner and the interstitial.
		try
        {
        	AdView adView =  new AdView(this);
		        adView.setAdSize(AdSize.SMART_BANNER);
			    adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
			   final RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
	           layout.addView(adView);
			   AdRequest adRequest = new AdRequest.Builder().build();                 
			   adView.setAdListener(new ShowkisstestResult1AdListener(this, layout));
			   adView.loadAd(adRequest);
			   
			   interstitialAd = new InterstitialAd(this);
			   interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
			   interstitialAd.loadAd(adRequest);
			   interstitialAd.setAdListener(new ShowkisstestResult1InterstitialListener(this));
			   
        }
        catch(Exception ex)
        {

        }

        manImageView = (ImageView) findViewById(R.id.img1ki);
        womanImageView = (ImageView) findViewById(R.id.img2ki);
		// A stored image equal to "mmm" (or "nnn" for the woman) shows the launcher icon instead of
		// decoding it.
		if(PhotoPreferences.getManImage(context).equals("mmm")){
        	     manImageView.setImageResource(R.drawable.ic_launcher);
        	}else{
        		String encodedImage = PhotoPreferences.getManImage(context);
        		 Bitmap orgimg = PhotoPreferences.decodeBitmap(encodedImage);			        		  
        		 manImageView.setImageBitmap(orgimg);
        	}
                if(PhotoPreferences.getWomanImage(context).equals("nnn")){
               	  womanImageView.setImageResource(R.drawable.ic_launcher);
               	}else{
               		String encodedImage = PhotoPreferences.getWomanImage(context);
               		Bitmap orgimg = PhotoPreferences.decodeBitmap(encodedImage);
               		womanImageView.setImageBitmap(orgimg);
               	}
        manNameView   = (TextView)findViewById(R.id.name_manki);
        womanNameView = (TextView)findViewById(R.id.name_womanki);

        manNameView.setText(PhotoPreferences.getManName(context));
        womanNameView.setText(PhotoPreferences.getWomanName(context));
    	manNameView.setTypeface(Typeface.SERIF);
    	womanNameView.setTypeface(Typeface.SERIF);
    	manNameView.setTextSize(PhotoPreferences.nameTextSize);
    	womanNameView.setTextSize(PhotoPreferences.nameTextSize);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        kissBoardView = (ImageView) findViewById(R.id.imgkissboaad);
        kissCountView = (TextView) findViewById(R.id.kiss_count);

        // Concatenating with an empty string passes text; setText with a bare int would treat the
        // count as a string resource id.
        kissCountView.setText("" + kissCount);

        kissBoardView.setImageResource(kissFrames[0]); // инициализация доски

        headlineView = (TextView) findViewById(R.id.kisshead);
        headlineView.setText(R.string.kiss_in_the_panel_until_your_lipse_scan_completely);
        // A TextView runs as a marquee only while selected, so this lets the headline scroll if
        // its layout asks for marquee ellipsizing.
        headlineView.setSelected(true);
        
        // The listener receives the activity, so its board view, counter view and counter fields
        // declared above are within reach of touch handling.
        kissBoardView.setOnTouchListener(new KissTouchListener(this));

    }
	



}
