package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner size (the ad SDK is not rebuilt here); g is the standard
 * banner.
 */
public final class AdSize {
	public static final AdSize g = new AdSize();
}
