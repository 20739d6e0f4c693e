package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ad service's stand-in (the ad SDK is not rebuilt here): whether an ad is loaded, and
 * the listener a load tells on the main looper, posted, because most screens set the listener
 * just after loadAd.
 */
final class AdState {
	boolean loaded;
	AdListener listener;

	void load() {
		loaded = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}
}
