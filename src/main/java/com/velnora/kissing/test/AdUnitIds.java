/*
 * Holds the banner and interstitial ad unit IDs that Uploadphoto's onCreate passes to its ad
 * views.
 */
package com.velnora.kissing.test;

import android.app.Application;

public final class AdUnitIds extends Application {
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";

    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

}
