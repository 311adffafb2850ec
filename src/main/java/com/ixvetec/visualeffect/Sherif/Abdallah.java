/*
 * Builds a fresh interstitial on each call to loadADAudiounce and starts loading it, keeping only
 * the latest in a static field.
 */
package com.ixvetec.visualeffect.Sherif;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * The Audience Network interstitial. Heba hands over the app context at start; each screen asks for
 * a load.
 */
public class Abdallah {
    static final String FB_INTERSTITIAL_KEY = "FB_INTERSTITIAL_KEY";
    public static Context context;
    public static InterstitialAd interstitialAd;

    public static void loadADAudiounce() {
        // Needs context to be set first, which Heba does at launch.
        interstitialAd = new InterstitialAd(context, FB_INTERSTITIAL_KEY);
        interstitialAd.loadAd();
    }
}
