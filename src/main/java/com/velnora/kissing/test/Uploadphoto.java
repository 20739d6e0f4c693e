/*
 * Lets the user fill two photo slots, each from the gallery or the camera, and stores each cropped
 * result. onCreate sets up the ads, picks slot labels and placeholder images from the gender and
 * marital status saved by MainActivity's dialogs, and wires every pick control to one shared
 * Gallery/Camera dialog. Both sources end in startCrop on tempPhotoFile. The crop result (request
 * 3) decodes that file, deletes it, shows the bitmap in the slot chosen by pickTarget and saves it
 * Base64-encoded through PhotoPreferences.
 */
package com.velnora.kissing.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Uploadphoto extends Activity {
	 ImageView manImageView, womanImageView;
	 Button manButton, womanButton, goAheadButton;
	 Bitmap selectedBitmap;
	 String photoLabel;
	 /**
	  * A shared hand-off file for the gallery copy, the camera output and the cropper input; it is
	  * assigned at the end of onCreate, before any pick can start.
	  */
	 File tempPhotoFile;
	 InterstitialAd interstitialAd;
	 /**
	  * When pickTarget is 1, the next crop result goes to the man slot; any other value sends it
	  * to the woman slot. Each saved flag turns to 1 once its slot's photo is stored.
	  */
	 int pickTarget=1, manPhotoSaved=0, womanPhotoSaved=0;
	Context context = this;

	/**
	 * The cropper works on the file at image-path, and request code 3 routes its result to the
	 * decode branch of onActivityResult.
	 */
	private void startCrop() {
        Intent intentCrop = new Intent( this, CropImage.class );
        intentCrop.putExtra( "image-path", tempPhotoFile.getPath() );
        intentCrop.putExtra( "scale", true );
        // Equal aspect values of 2 and 2 give a 1:1 crop box.
        intentCrop.putExtra( "aspectX", 2);
        intentCrop.putExtra( "aspectY", 2);
        startActivityForResult( intentCrop, 3 );
    }

	// Opens the gallery picker (request 1)
	static void openGallery(Uploadphoto uploadphoto) {
		// The picker returns a content URI in data.getData(), which onActivityResult copies into
		// tempPhotoFile because startCrop passes a file path.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		uploadphoto.startActivityForResult(intent, 1);
	}

	// Opens the camera (request 2), writing to the temp file or the internal provider
	static void takePicture(Uploadphoto uploadphoto) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		try {
			// The camera writes to tempPhotoFile only when external storage is mounted, the same
			// test onCreate uses to place that file on external storage; otherwise the output goes
			// to the internal provider URI.
			Uri imageUri = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
					? Uri.fromFile(uploadphoto.tempPhotoFile)
					: InternalStorageContentProvider.CONTENT_URI;
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			intent.putExtra("return-data", true);
			uploadphoto.startActivityForResult(intent, 2);
		} catch (ActivityNotFoundException e) {
			// If no camera app can take the intent, the failure is only logged and no result ever
			// arrives.
			Log.d("MainActivity", "cannot take picture", e);
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		
		 // Cancelled or failed results return here, before super.onActivityResult, whatever the
		 // request code.
		 if ( resultCode != RESULT_OK ) {
	            return;
	          }

	        switch ( requestCode )
	        {
	        case 1: 
	        	InputStream in;
	   		 OutputStream out;
	   		 // The crop starts only if the copy into tempPhotoFile completes; any exception,
	   		 // including a null data or URI, is logged and no crop follows.
	   		 try {
					in = getContentResolver().openInputStream(
							data.getData());
					out = new FileOutputStream(tempPhotoFile);
					copyStream(in, out);
					out.close();
					in.close();

					startCrop();

				} catch (Exception e) {
					Log.e("MainActivity",
							"Error while creating temp file", e);
			}
	   		 break;
	        // The camera has already written tempPhotoFile through EXTRA_OUTPUT, so the crop can
	        // start at once.
	        case 2:startCrop();
	        	break;

	        case 3: 
	         // The returned path is only checked for null; the bitmap is always decoded from
	         // tempPhotoFile. A null path returns early and skips super.
	         String path = data.getStringExtra( "image-path" );
	            if(path!=null){
	          Bitmap selectedBitmap = BitmapFactory.decodeFile( tempPhotoFile.getPath() );
	          // The decode has finished before the delete, so the bitmap shown and saved below no
	          // longer depends on the file.
	          tempPhotoFile.delete();

	          if(pickTarget==1){
	        	  manImageView.setImageBitmap(selectedBitmap);
		          // This stores a Base64 string of PNG bytes rather than a file path, so later
		          // reads do not need tempPhotoFile.
		          PhotoPreferences.saveManPhoto(context, encodeBitmap(selectedBitmap));
		          manPhotoSaved=1;
	          }
	          else{
	        	  womanImageView.setImageBitmap( selectedBitmap );
		          PhotoPreferences.saveWomanPhoto(context, encodeBitmap(selectedBitmap));
		          womanPhotoSaved=1;
	          }

	            }
	            else{
	            	return;
	            }
	        break;

	        }

		
		  super.onActivityResult(requestCode, resultCode, data);  
	}
	
	
    /**
     * PNG is lossless, so the quality value 100 has no effect, and Base64.DEFAULT puts line breaks
     * into the returned string.
     */
    public static String encodeBitmap(Bitmap bitmap) {
		ByteArrayOutputStream ba = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, ba);
		return Base64.encodeToString(ba.toByteArray(), Base64.DEFAULT);
	}

	/**
	 * Each write uses only bytesRead, so a short final chunk is copied exactly. Neither stream is
	 * closed here; the caller closes both.
	 */
	private static void copyStream(InputStream input, OutputStream output)
		    throws IOException {

		  byte[] buffer = new byte[1024];
		  int bytesRead;
		  while ((bytesRead = input.read(buffer)) != -1)
		  {
		    output.write(buffer, 0, bytesRead);
		  }
		}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, or Android throws when the feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.upload_photo);
		
		
		// The ad setup sits in a try with an empty catch, so any failure there is dropped and the
		// rest of onCreate still runs.
		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
			layout.addView(adView);

			// The same AdRequest is used for both the banner and the interstitial.
			AdRequest adRequest = new AdRequest.Builder().build();

			
			adView.setAdListener(new UploadAdListener(this, layout));
			adView.loadAd(adRequest);

		  		    // for interstitial
	interstitialAd= new InterstitialAd(this);
			interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);

			// Begin loading your interstitial.
			
	interstitialAd.loadAd(adRequest);
	
	interstitialAd.setAdListener(new UploadInterstitialListener(this));

			
			} // try close
		catch (Exception e) {
			                     }
		
		
		 
		 manImageView=(ImageView)findViewById(R.id.img_man);
		 manButton =(Button)findViewById(R.id.upload_man);
		 womanImageView=(ImageView)findViewById(R.id.img_woman);
		 womanButton =(Button)findViewById(R.id.upload_woman);
		 goAheadButton=(Button)findViewById(R.id.btn_go_ahead);
		 
		 //setting man photo button text
		 manButton.setText("Your Photo");
		 

	
   // Gender and marital status, each 1 or 2, choose the second slot's label; with gender 2 the
   // placeholder drawables swap, so manImageView shows the women image. Any other pair matches no
   // branch, which leaves the layout's label and a null photoLabel.
   if(PhotoPreferences.getGender(context)==1 && PhotoPreferences.getMaritalStatus(context)==1){
		 womanButton.setText(R.string.your_wife_s_photo);
		 photoLabel=getString(R.string.your_wife_s_photo);
		 manImageView.setImageResource(R.drawable.menn);
		 womanImageView.setImageResource(R.drawable.women);
		}
	else if(PhotoPreferences.getGender(context)==1 && PhotoPreferences.getMaritalStatus(context)==2){
		 womanButton.setText(R.string.your_girl_friend_s_photo);
		 photoLabel="Your Girl's Friend Photo";
		 manImageView.setImageResource(R.drawable.menn);
		 womanImageView.setImageResource(R.drawable.women);
		}
	else if(PhotoPreferences.getGender(context)==2 && PhotoPreferences.getMaritalStatus(context)==1){
		 womanButton.setText(R.string.your_husband_s_photo);
		 photoLabel=getString(R.string.your_husband_s_photo);
		 manImageView.setImageResource(R.drawable.women);
		 womanImageView.setImageResource(R.drawable.menn);
		}
	else if(PhotoPreferences.getGender(context)==2 && PhotoPreferences.getMaritalStatus(context)==2){
		 womanButton.setText(R.string.your_boy_friend_s_photo);
		 photoLabel=getString(R.string.your_boy_friend_s_photo);
		 manImageView.setImageResource(R.drawable.women);
		 womanImageView.setImageResource(R.drawable.menn);
		}
	
	
	 //Dialog for choosing Camera or Gallery
	final String[] options = {"Select from Gallery","Take from Camera"}; 
	// Position 0 is "Select from Gallery" and position 1 is "Take from Camera";
	// UploadOptionClickListener receives this position as the clicked index.
	ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, options);
	 
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	 builder.setTitle("Select Option");
	
	builder.setAdapter( adapter,new UploadOptionClickListener(this));

	 // This one dialog instance is created once here and handed to all four pick listeners below.
	 final AlertDialog alertDialog = builder.create();


		manButton.setOnClickListener(new UploadManClickListener(this,
				alertDialog));

		manImageView.setOnClickListener(new UploadManImageClickListener(this,
				alertDialog));

		
		// woman section	 
		womanButton.setOnClickListener(new UploadWomanClickListener(this,
				alertDialog));

		womanImageView
				.setOnClickListener(new UploadWomanImageClickListener(this,
						alertDialog));

		
       //go ahead
		
		goAheadButton
				.setOnClickListener(new UploadGoAheadClickListener(this));

		
		//temp photo file on external storage when mounted
		
	    if ( Environment.MEDIA_MOUNTED.equals( Environment.getExternalStorageState() ) )
	        tempPhotoFile = new File( Environment.getExternalStorageDirectory(), "temp_photo.jpg" );
	      else
	        tempPhotoFile = new File( getFilesDir(), "temp_photo.jpg" );
	      
	}//end onCreate

	
}
