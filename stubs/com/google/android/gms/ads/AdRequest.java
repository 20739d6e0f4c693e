package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request (the ad SDK is not rebuilt here): a request carries
 * nothing, it only lets the screens' ad code run.
 */
public final class AdRequest {

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
