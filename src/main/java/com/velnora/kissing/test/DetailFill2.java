package com.velnora.kissing.test;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

/**
 * Details form: the user's name and birth date, two picks from spinners and two images chosen
 * from a grid. Submit saves the name and opens the thumb scan.
 */
public class DetailFill2 extends Activity {
	Context context = this;
	EditText nameInput;
	EditText birthDateText;
	int screenWidth;

	String[] labelsA = { "Happy", "Romantic", "Shy" };
	int[] imagesA = { R.drawable.r8, R.drawable.love4, R.drawable.r4 };
	String[] labelsB = { "Sweet", "Passionate", "Gentle" };
	int[] imagesB = { R.drawable.v8, R.drawable.kiss4, R.drawable.v4 };

	ImageView firstImage;
	ImageView secondImage;
	/** The grid shows thumbnailIds and a pick indexes the other two, so all share one order. */
	int[] thumbnailIds = { R.drawable.kiss1, R.drawable.kiss2, R.drawable.kiss3,
			R.drawable.love1, R.drawable.love2, R.drawable.love3 };
	int[] firstImages = thumbnailIds;
	int[] secondImages = thumbnailIds;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.detail_fill);

		screenWidth = getResources().getDisplayMetrics().widthPixels;

		nameInput = (EditText) findViewById(R.id.name);
		birthDateText = (EditText) findViewById(R.id.birth_date);

		Spinner spinnerA = (Spinner) findViewById(R.id.spinner_a);
		spinnerA.setAdapter(new DetailFillAdapterA(this, this, labelsA));
		Spinner spinnerB = (Spinner) findViewById(R.id.spinner_b);
		spinnerB.setAdapter(new DetailFillAdapterB(this, this, labelsB));

		firstImage = (ImageView) findViewById(R.id.first_image);
		secondImage = (ImageView) findViewById(R.id.second_image);
		firstImage.setOnClickListener(new FirstImageChooserListener(this));
		secondImage.setOnClickListener(new SecondImageChooserListener(this));

		Button submit = (Button) findViewById(R.id.submit);
		submit.setOnClickListener(new SubmitFormListener(this));
	}
}
