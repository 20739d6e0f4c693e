/*
 * Feeds a GridView one square ImageView per drawable id, sized from the screen width that
 * DetailFill2.onCreate stores before any picker can open.
 */
package com.velnora.kissing.test;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The image pickers' grid: one image per drawable id, a fifth of the screen wide.
 */
final class ImageGridAdapter extends BaseAdapter {
	final DetailFill2 detail;
	private final Context context;
	private final int[] imageIds;

	ImageGridAdapter(DetailFill2 detail, Context context, int[] imageIds) {
		this.detail = detail;
		this.context = context;
		this.imageIds = imageIds;
	}

	@Override
	public final int getCount() {
		return imageIds.length;
	}

	@Override
	public final Object getItem(int position) {
		// Returns the drawable id itself, boxed, while getItemId returns only the position.
		return imageIds[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A recycled ImageView is reused instead of building a new one.
		ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView
				: new ImageView(context);
		// Integer division: a 1080-pixel-wide screen gives 216-pixel squares, and 1079 gives 215.
		int size = detail.screenWidth / 5;
		imageView.setLayoutParams(new GridView.LayoutParams(size, size));
		imageView.setImageResource(imageIds[position]);
		return imageView;
	}
}
