/*
 * Supplies the rows of a list or spinner on DetailFill2, each pairing labelsA[position] with
 * imagesA[position] in a square image sized from the screen width. The row count comes from the
 * items array given to the constructor, so labelsA and imagesA need at least that many entries.
 */
package com.velnora.kissing.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class DetailFillAdapterA extends ArrayAdapter {
	final DetailFill2 detail;

	public DetailFillAdapterA(DetailFill2 detail,Context context, String[] items) {
		super(context, R.layout.backgroundimageadapter, items);
		this.detail = detail;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return bindItemView(position, parent);
	}

	@Override
	public final View getDropDownView(int position, View convertView,
			ViewGroup parent) {
		return bindItemView(position, parent);
	}

	/**
	 * Both getView and getDropDownView route here, and a new row is inflated on every call because
	 * convertView is not reused.
	 */
	private View bindItemView(int position, ViewGroup parent) {
		View row = detail.getLayoutInflater().inflate(R.layout.backgroundimageadapter, parent, false);

		TextView label = (TextView) row.findViewById(R.id.dausg);
		label.setText(detail.labelsA[position]);

		ImageView myImage = (ImageView) row.findViewById(R.id.imageview1);
		// The integer division happens first: a screenWidth of 1080 gives 108 * 2 = 216 px, and
		// 1085 also gives 216, so the side is always even and about a fifth of the width.
		int fifthOfWidth = (detail.screenWidth / 10) * 2;
		myImage.getLayoutParams().width = fifthOfWidth;
		myImage.getLayoutParams().height = fifthOfWidth;

		myImage.setImageResource(detail.imagesA[position]);
		return row;
	}
}
