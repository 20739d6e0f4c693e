/*
 * Opens the love result screen, ShowloveTestREsult, on each click of the bound view, from the held
 * test_calc activity.
 */
package com.velnora.kissing.test;

import android.content.Intent;
import android.view.View;

final class LoveTestClickListener implements View.OnClickListener {
	final test_calc activity;

	LoveTestClickListener(test_calc activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity, ShowloveTestREsult.class));
	}
}
