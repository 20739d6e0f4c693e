package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's load state (the ad SDK is not rebuilt here). a() tells whether an
 * ad is loaded; a load tells the listener on the main looper, posted, because most screens set
 * the listener just after loadAd.
 */
public final class AdState {
	boolean loaded;
	AdListener listener;

	public boolean a() {
		return loaded;
	}

	void load() {
		loaded = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.a();
				}
			}
		});
	}
}
