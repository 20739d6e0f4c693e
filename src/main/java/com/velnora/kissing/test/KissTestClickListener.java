/*
 * Launches the kiss test screen, ShowkisstestTestREsult1, whenever the bound view is clicked,
 * using the held test_calc activity as context.
 */
package com.velnora.kissing.test;

import android.content.Intent;
import android.view.View;

final class KissTestClickListener implements View.OnClickListener {
	final test_calc activity;

	KissTestClickListener(test_calc activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivity(new Intent(activity, ShowkisstestTestREsult1.class));
	}
}
