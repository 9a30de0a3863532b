package com.bralarex.mobilenumberlocation.AdsWithAdmobNative;

import android.app.Activity;
import android.content.Context;

import com.bralarex.mobilenumberlocation.Model.AppController;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Ad unit ids of every placement, and the interstitial shared by all screens.
 */
public class AllAdsKeyPlace {
    public static String AM_NATIVE_BIG_HOME = "ca-app-pub-3940256099942544/2247696110";
    public static String AM_MEDIUM_RECTANGLE = "ca-app-pub-3940256099942544/6300978111";
    public static String AM_ADAPTIVE_BANNER = "ca-app-pub-3940256099942544/9214589741";
    public static String AM_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static String TestDeviceID = "B3EEABB8EE11C2BE770B684D95219ECB";

    static InterstitialAd interstitialAd;

    /**
     * Starts loading a new interstitial, which replaces the previous one. Does nothing unless
     * AppController.flag is "on".
     */
    public static void LoadInterstitialAds(Context context) {
        if (AppController.flag.equals("on")) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(AM_INTERSTITIAL);
            interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(TestDeviceID).build());
        }
    }

    /**
     * Shows the interstitial as soon as it is loaded. Does nothing unless AppController.flag is
     * "on".
     */
    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        final InterstitialAd ad = interstitialAd;
        if (ad == null || !AppController.flag.equals("on")) {
            return;
        }
        if (ad.isLoaded()) {
            ad.show();
        } else {
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    ad.show();
                }
            });
        }
    }
}
