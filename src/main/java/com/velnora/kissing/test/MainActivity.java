package com.velnora.kissing.test;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Launcher screen: the user says whether they are a man or a woman, then the marital dialog opens.
 * Pressing back asks whether to leave.
 */
public class MainActivity extends Activity {
	Context context = this;

	@Override
	public void onBackPressed() {
		final AlertDialog d = new AlertDialog.Builder(this).create();
		d.setTitle("Exit");
		d.setMessage("Do you want to exit?");
		d.setButton("Yes", new ExitConfirmListener(this, d));
		d.setButton2("No", new ExitCancelListener(this, d));
		d.setButton3("Rate App", new RateAppClickListener(this));
		d.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// Ad failures are ignored so the buttons still get bound.
		try {
			AdView adView = new AdView(this);
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(AdUnitIds.bannerAdUnitId);
			RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainLayout);
			layout.addView(adView);
			adView.setAdListener(new MainAdListener(this, layout));
			adView.loadAd(new AdRequest.Builder().build());
		} catch (Exception e) {
		}

		Button manButton = (Button) findViewById(R.id.btn_man);
		Button womanButton = (Button) findViewById(R.id.btn_woman);
		manButton.setOnClickListener(new MainMaritalOneClickListener(this));
		womanButton.setOnClickListener(new MainMaritalTwoClickListener(this));
	}
}
