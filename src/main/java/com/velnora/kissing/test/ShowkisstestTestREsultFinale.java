/*
 * Shows the final kiss-test result: both stored photos and names, three scores for description,
 * humor and happiness, a picture per score chosen by band, and their average. Each score is a
 * fresh random draw from 65 to 99. It is shown and saved when PhotoPreferences' back-pressed flag
 * is 0, and otherwise replaced by the saved value, so a return to the screen repeats earlier
 * numbers. onBackPressed sets that flag to 1 and opens test_calc. saveBitmap and the static
 * helpers turn the photo layout into a bitmap, write it as a JPEG and reload the interstitial.
 */
package com.velnora.kissing.test;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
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

public class ShowkisstestTestREsultFinale extends Activity {

    TextView textDescription;
    TextView textHumor;
    TextView textHappy;
    TextView totalKissView;
    
    ImageView imgDescription;
    ImageView imgHumor;
    ImageView imgHappy;

    TextView manNameView;
    TextView womanNameView;
    ImageView manImageView;
    ImageView womanImageView;

    Button saveButton;
    Button shareButton;
    String appName;
    LinearLayout imageLayout;
    InterstitialAd interstitialAd;
 
    /**
     * Formatted once when the activity is constructed, to the second, so every save from the same
     * instance targets the same file name and overwrites the earlier file.
     */
    String imageFileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_Image";


    /**
     * Bounds for each score draw: nextInt((99 - 65) + 1) yields 0 to 34, and adding 65 gives 65 to
     * 99 inclusive.
     */
    int maxPercent = 99;
    int minPercent = 65;
    Context context = this;
    /**
     * Five pictures per score, indexed by band: 35–50, 51–65, 66–80, 81–90 and 91–99 map to
     * indexes 0 to 4.
     */
    private int[] happyImages = {
            R.drawable.r4,
            R.drawable.r5,
            R.drawable.r6,
            R.drawable.r7,
            R.drawable.r8
    };
    private int[] descriptionImages = {
            R.drawable.v4,
            R.drawable.v5,
            R.drawable.v6,
            R.drawable.v7,
            R.drawable.v8
    };
    private int[] humorImages = {
            R.drawable.a4,
            R.drawable.a5,
            R.drawable.a6,
            R.drawable.a7,
            R.drawable.a8
    };
/**
 * Compresses to JPEG at quality 100 in memory, then writes into a folder named after the app under
 * /sdcard. It returns the bare file name without folder or extension, or toasts the failure and
 * returns null when the file cannot be written.
 */
@SuppressLint({ "SimpleDateFormat", "SdCardPath" })
final String saveBitmap(Bitmap finalBitmap)
{

	  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	  finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
	  String folderName = getResources().getString(R.string.app_name);
	  // The folder is the app name under the fixed /sdcard path; the result of mkdirs is not
	  // checked, so a folder that cannot be created surfaces as an exception from the file steps
	  // below.
	  File myDir = new File("/sdcard/"+folderName+"/");
	  myDir.mkdirs();
	  File file = new File(myDir, imageFileName +".jpg");

	  try {
	   // createNewFile returns false when the file already exists; the stream below then truncates
	   // and overwrites it.
	   file.createNewFile();
	   // Try-with-resources closes the stream even when the write throws, and that exception
	   // reaches the catch that toasts the failure.
	   try (FileOutputStream fo = new FileOutputStream(file)) {
	     fo.write(bytes.toByteArray());
	   }
		  // Flag 1, set on back press, suppresses the success toast; flag 0 shows it; any other
		  // value also shows nothing.
		  if(PhotoPreferences.getBackPressedFlag(context)== 1){
			  //nothing
		  }else if(PhotoPreferences.getBackPressedFlag(context)==0) {
			  Toast.makeText(getApplicationContext(),	"Image " + file.toString().trim()+ " Saved Successfully", Toast.LENGTH_SHORT).show();
		  }
	   
	  } catch (Exception e1) {
	    Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_SHORT).show();
	    return null;
	  }
	  return imageFileName;  //result
	 }

    static Bitmap captureLayoutBitmap(ShowkisstestTestREsultFinale activity) {
        // Sized to the layout's current pixels, so this must run after layout; createBitmap throws
        // for a zero width or height. RGB_565 stores two bytes per pixel and has no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(activity.imageLayout.getWidth(), activity.imageLayout.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        activity.imageLayout.draw(canvas);
        return bitmap;
    }

    static void loadInterstitial(ShowkisstestTestREsultFinale activity) {
        // Builds a new request, reloads the interstitial and switches to the reload listener; any
        // exception is swallowed, including a null interstitialAd when onCreate's ad block failed
        // before creating it.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            activity.interstitialAd.loadAd(adRequest);
            activity.interstitialAd.setAdListener(new FinaleInterstitialReloadListener(activity));
        } catch (Exception ex) {
        }
    }

@Override
public void onBackPressed() 
{
    // Flag 1 is stored before leaving, so the next onCreate shows the saved scores instead of new
    // draws and saveBitmap skips its success toast.
    PhotoPreferences.setBackPressedFlag(context, 1);
    super.onBackPressed();
    
	// After the default back handling, test_calc is started with FLAG_ACTIVITY_CLEAR_TOP, which
	// clears activities above an existing test_calc instance in the task.
	Intent nextScrn = new Intent(this, test_calc.class);
	nextScrn.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);    
    startActivity(nextScrn);
    finish();

} 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kissresultfinale);
        
		// Ad errors are swallowed so the result screen still builds; the interstitial shares the
		// banner's AdRequest.
		try
        {
        	AdView adView =  new AdView(this);
		        adView.setAdSize(AdSize.SMART_BANNER);
			    adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
			   final RelativeLayout layout = (RelativeLayout)findViewById(R.id.mainLayout);
	           layout.addView(adView);
			   AdRequest adRequest = new AdRequest.Builder().build();                 
			   adView.setAdListener(new FinaleBannerListener(this, layout));
			   adView.loadAd(adRequest);
			   
			   interstitialAd = new InterstitialAd(this);
			   interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
			   interstitialAd.loadAd(adRequest);
			   interstitialAd.setAdListener(new FinaleInterstitialListener(this));
			   
        }
        catch(Exception ex)
        {

        }        
        appName = getResources().getString(R.string.app_name);
        manImageView = (ImageView) findViewById(R.id.img1kisss);
        womanImageView = (ImageView) findViewById(R.id.img2kisss);
        imageLayout = (LinearLayout) findViewById(R.id.relimg1ki);
        shareButton = (Button)findViewById(R.id.btnshareki);
        saveButton = (Button)findViewById(R.id.btnsaveki);
        	// "mmm" and "nnn" select the launcher icon; any other stored string is decoded and
        	// shown unscaled.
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
        	manNameView   = (TextView)findViewById(R.id.name_mankiss);
            womanNameView = (TextView)findViewById(R.id.name_womankiss);

            manNameView.setText(PhotoPreferences.getManName(context));
            womanNameView.setText(PhotoPreferences.getWomanName(context));
        	manNameView.setTypeface(Typeface.SERIF);
        	womanNameView.setTypeface(Typeface.SERIF);
        	manNameView.setTextSize(PhotoPreferences.nameTextSize);
        	womanNameView.setTextSize(PhotoPreferences.nameTextSize);
        	
        textDescription    = (TextView)findViewById(R.id.textdes2);
        textHumor    = (TextView)findViewById(R.id.texthum2);
        textHappy    = (TextView)findViewById(R.id.texthap2);
        totalKissView    = (TextView)findViewById(R.id.Totalkiss);
        
        imgDescription    = (ImageView)findViewById(R.id.imgdes1);
        imgHumor    = (ImageView)findViewById(R.id.imghum1);
        imgHappy    = (ImageView)findViewById(R.id.imghap1);
    	// Drawn on every create, even when the stored value is used instead.
    	int percent_description= new Random().nextInt((maxPercent - minPercent) + 1) + minPercent;
    	// Back-pressed flag 0 means show and persist the fresh score. Any other value reuses the
    	// stored score so a revisit shows the same numbers, and the fresh draw is discarded.
    	if(PhotoPreferences.getBackPressedFlag(context) == 0){
    	textDescription.setText(String.valueOf(percent_description) + "%");
    	PhotoPreferences.saveDescriptionPercent(context, percent_description);
    	}else{
			// The stored value replaces the draw, so both the label and the picture band below
			// follow it.
			percent_description = PhotoPreferences.getDescriptionPercent(context);
	    	textDescription.setText(String.valueOf(PhotoPreferences.getDescriptionPercent(context)) + "%");  
    	}
	// Band picking: 72 falls in 66–80 and shows descriptionImages[2]. A fresh draw lands in 51–65
	// only at 65 and never in 35–50; a value outside 35–99 leaves the view's existing image
	// unchanged.
	if(percent_description >= 35 && percent_description <= 50 ){
    		imgDescription.setImageResource(descriptionImages[0]);
    	}else if(percent_description >= 51 && percent_description <= 65){
    		imgDescription.setImageResource(descriptionImages[1]);
    	}else if(percent_description >= 66 && percent_description <=80){
    		imgDescription.setImageResource(descriptionImages[2]);
    	}else if(percent_description >= 81 && percent_description <= 90 ){
    		imgDescription.setImageResource(descriptionImages[3]);
    	}else if(percent_description >= 91 && percent_description <= 99 ){
    		imgDescription.setImageResource(descriptionImages[4]);
    	}
    	
    	int percent_humor= new Random().nextInt((maxPercent - minPercent) + 1) + minPercent;
    	// Same rule as the description score: flag 0 shows and saves the draw, and any other value
    	// shows the saved humor value.
    	if(PhotoPreferences.getBackPressedFlag(context) == 0){
        	textHumor.setText(String.valueOf(percent_humor) + "%");
        	PhotoPreferences.saveHumorPercent(context, percent_humor);
        	}else{
    			percent_humor = PhotoPreferences.getHumorPercent(context);
    		    textHumor.setText(String.valueOf(PhotoPreferences.getHumorPercent(context)) + "%");
        	}
	    if(percent_humor >=35 && percent_humor <= 50){
    		imgHumor.setImageResource(humorImages[0]);
    	}else if(percent_humor >= 51 && percent_humor <= 65){
    		imgHumor.setImageResource(humorImages[1]);
    	}else if(percent_humor >= 66 && percent_humor <= 80){
    		imgHumor.setImageResource(humorImages[2]);
    	}else if(percent_humor >= 81 && percent_humor <= 90 ){
    		imgHumor.setImageResource(humorImages[3]);
    	}else if(percent_humor >= 91 && percent_humor <= 99 ){
    		imgHumor.setImageResource(humorImages[4]);
    	}
	   // Third score, handled the same way with the happy preference slots and happyImages bands.
	   int percent_happy = new Random().nextInt((maxPercent - minPercent) + 1) + minPercent;
	   if(PhotoPreferences.getBackPressedFlag(context) == 0){
	    	textHappy.setText(String.valueOf(percent_happy) + "%");
	    	PhotoPreferences.saveHappyPercent(context, percent_happy);
		 }else{
			  percent_happy = PhotoPreferences.getHappyPercent(context);
		      textHappy.setText(String.valueOf(PhotoPreferences.getHappyPercent(context)) + "%");  
		 }
		  if(percent_happy >= 35 && percent_happy <= 50){
	    		imgHappy.setImageResource(happyImages[0]);
	    	}else if(percent_happy >= 51 && percent_happy <= 65){
	    		imgHappy.setImageResource(happyImages[1]);
	    	}else if(percent_happy >= 66 && percent_happy <= 80){
	    		imgHappy.setImageResource(happyImages[2]);
	    	}else if(percent_happy >= 81 && percent_happy <= 90 ){
	    		imgHappy.setImageResource(happyImages[3]);
	    	}else if(percent_happy >= 91 && percent_happy <= 99 ){
	    		imgHappy.setImageResource(happyImages[4]);
	    	}
		  // Integer division truncates the mean: 70 + 80 + 91 = 241, and 241 / 3 gives 80.
		  int totpercent = (percent_description+percent_happy+ percent_humor)/3;
		  totalKissView.setText(String.valueOf(totpercent) + "%");
//====save button action
		  
		saveButton.setOnClickListener(new FinaleSaveClickListener(this));
		// Both listeners receive the activity, which puts its package-visible imageLayout,
		// saveBitmap and static helpers within their reach.
		shareButton.setOnClickListener(new FinaleShareClickListener(this));
	    }
}
