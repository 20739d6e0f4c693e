/*
 * Shows the love-test result: the two stored photos scaled to a share of the screen, and one love
 * percentage drawn from 35 to 100. The percentage is shown and saved only when PhotoPreferences'
 * love back-pressed flag is 0. Otherwise the saved value is shown, and onBackPressed sets that
 * flag to 1 so a revisit repeats the number. The save and share click listeners and the ad
 * listeners receive the activity, which exposes saveBitmap, captureLayoutBitmap and
 * loadInterstitial to them.
 */
package com.velnora.kissing.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

@SuppressLint("SimpleDateFormat")
public class ShowloveTestREsult extends Activity {

    TextView percentView;
    Button saveButton;
    Button shareButton;
    LinearLayout imageLayout;
    ImageView manImageView;
    ImageView womanImageView;
    int screenWidth;
    int screenHeight; 
    String appName;
   
	InterstitialAd interstitialAd;
    /**
     * nextInt((100 - 35) + 1) yields 0 to 65, so the percentage runs from 35 to 100 inclusive.
     */
    int maxPercent = 100;
    int minPercent = 35;
    Context context = this;
   /**
    * The same object as context; both refer to this activity from construction on.
    */
   private Context appContext = this;

    /**
     * Fixed at construction to the second, so repeated saves from one instance reuse the same file
     * name.
     */
    String imageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_Image";

/**
 * Writes a quality-100 JPEG under /sdcard/<appName>/ and returns the bare file name, or toasts the
 * failure and returns null when the file cannot be written. appName is
 * set in onCreate, so a call before that would build the folder "null".
 */
@SuppressLint({ "SimpleDateFormat", "SdCardPath" })
final String saveBitmap(Bitmap finalBitmap)
{

	 ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	 finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
	  File myDir = new File("/sdcard/"+appName+"/");
	  myDir.mkdirs();
	  File file = new File(myDir, imageFileName +".jpg");

	 try {
	  file.createNewFile();
	  try (FileOutputStream fo = new FileOutputStream(file)) {
	    fo.write(bytes.toByteArray());
	  }
	  if(PhotoPreferences.getBackPressedFlag(context)== 1){
		  //nothing
	  }else if(PhotoPreferences.getBackPressedFlag(context)==0) {
		  Toast.makeText(getApplicationContext(), "Image " + file.toString().trim()+ " Saved Successfully", Toast.LENGTH_SHORT).show();
	  }
	  
	 } catch (Exception e1) {
	   Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
	   return null;
	 }
	 return imageFileName;
	}

    /**
     * Reloads the interstitial with a new request and switches to the reload listener; exceptions
     * are swallowed, such as a null interstitialAd after onCreate's ad block failed.
     */
    static void loadInterstitial(ShowloveTestREsult activity) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.interstitialAd.loadAd(adRequest);
            activity.interstitialAd.setAdListener(new LoveInterstitialReloadListener(activity));
        } catch (Exception ex) {
        }
    }

    static Bitmap captureLayoutBitmap(ShowloveTestREsult activity) {
        // Uses the layout's current size in pixels, so it must run after layout; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(activity.imageLayout.getWidth(), activity.imageLayout.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        activity.imageLayout.draw(canvas);
        return bitmap;
    }

@Override
public void onBackPressed() 
{
    // Only the love flag is set; unlike the finale screen, the default back behavior alone decides
    // which screen comes next.
    PhotoPreferences.setLoveBackPressedFlag(appContext, 1);
    super.onBackPressed();
   
    
} 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.show_love_tet_result);
        
        // Ad failures are swallowed so the rest of the screen still loads.
        try
        {
           	AdView adView =  new AdView(this);
			        adView.setAdSize(AdSize.SMART_BANNER);
				    adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
				   final RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
		           layout.addView(adView);
				   AdRequest adRequest = new AdRequest.Builder().build();                 
				   adView.setAdListener(new LoveBannerListener(this, layout));
				   adView.loadAd(adRequest);
				   
				   interstitialAd = new InterstitialAd(this);
				   interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
				   interstitialAd.loadAd(adRequest);
				   interstitialAd.setAdListener(new LoveInterstitialListener(this));
           
        }
        catch(Exception ex)
        {

        }        
        appName = getResources().getString(R.string.app_name);        
        // Display metrics give pixel sizes for the current orientation.
        DisplayMetrics metrics = appContext.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;	
        imageLayout = (LinearLayout) findViewById(R.id.relimg1);
        percentView    = (TextView)findViewById(R.id.lovmap);
        shareButton = (Button)findViewById(R.id.btnshare);
        saveButton = (Button)findViewById(R.id.btnsave);
          manImageView = (ImageView) findViewById(R.id.img1love);
          womanImageView = (ImageView) findViewById(R.id.img2love);
          // Target photo size: on a 1080 x 1920 screen, width is 1080 * 3 / 5 = 648 and height is
          // (int)(1920 * 4.5 / 11) = 785.
          int width= screenWidth * 3 / 5;
	    	int height = (int) (( screenHeight * 4.5 ) / 11);
        	// "mmm" and "nnn" show the launcher icon instead of a decoded photo.
        	if(PhotoPreferences.getManImage(appContext).equals("mmm")){
        	     manImageView.setImageResource(R.drawable.ic_launcher);
        	}else{
        		String encodedImage = PhotoPreferences.getManImage(appContext);
//===================scale image==========
	        		  Bitmap orgimg = PhotoPreferences.decodeBitmap(encodedImage);
	        		  // With filter false, scaling picks nearest pixels without smoothing.
	        		  Bitmap man = Bitmap.createScaledBitmap(orgimg, width, height, false);
	        		  // On a null result the stored string is decoded and scaled once more; a
	        		  // second null reaches setImageBitmap as is.
	        		  if(man == null){
	        			   man = Bitmap.createScaledBitmap(PhotoPreferences.decodeBitmap(encodedImage), width, height, false);  
	        		  }	        		  
	        		  manImageView.setImageBitmap(man);
        		}
                if(PhotoPreferences.getWomanImage(appContext).equals("nnn")){
               	  womanImageView.setImageResource(R.drawable.ic_launcher);
               	}else{
               		String encodedImage = PhotoPreferences.getWomanImage(appContext);
               	  Bitmap orgimg = PhotoPreferences.decodeBitmap(encodedImage);
        		  Bitmap woman = Bitmap.createScaledBitmap(orgimg, width, height, false);
        		  if(woman == null){
        			  woman = Bitmap.createScaledBitmap(PhotoPreferences.decodeBitmap(encodedImage), width, height, false);  
        		  }
	        		womanImageView.setImageBitmap(woman);
                }
  //======generating random love percentage======           
			    int percent = new Random().nextInt((maxPercent - minPercent) + 1) + minPercent;
			    // Flag 0 shows and saves the fresh draw; any other value shows the saved
			    // percentage and drops the draw.
			    if(PhotoPreferences.getLoveBackPressedFlag(appContext) == 0){
			    	percentView.setText(String.valueOf(percent) + "%");     
			    	PhotoPreferences.saveLovePercent(appContext, percent);
			    }else{
			    	percentView.setText(String.valueOf(PhotoPreferences.getLovePercent(appContext)) + "%");
			    }
        
        //====save button action
        
        saveButton.setOnClickListener(new LoveSaveClickListener(this));
        //======share button action
        
        shareButton.setOnClickListener(new LoveShareClickListener(this));

    }
 
}
