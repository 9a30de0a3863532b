/*
 * Serves as the home menu. onCreate starts the interstitial load, fills the native and banner
 * slots, then wires five buttons, each of which starts one screen through open. Back does not
 * finish this activity. It starts BeforeExitActivity instead, so leaving the app always passes
 * through that screen.
 */
package com.bralarex.mobilenumberlocation.StartSplashActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.Model.BeforeExitActivity;
import com.bralarex.mobilenumberlocation.NearByPlaceActivity;
import com.bralarex.mobilenumberlocation.NumLocActivity;
import com.bralarex.mobilenumberlocation.R;
import com.bralarex.mobilenumberlocation.Searchnumber.SearchHistoryScreenActivity;
import com.bralarex.mobilenumberlocation.SimInfo.InActivitySIMInfo;
import com.bralarex.mobilenumberlocation.UssdCodes.UssdcodeActivity;

/**
 * Launcher and home menu; every other screen is opened from here.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Loading here, before any button is tapped, gives a screen opened next the chance to show
        // an already loaded interstitial.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        CommonAds11.NativeBannerAdd120(this, findViewById(R.id.nativeBannerAd), findViewById(R.id.customLL));
        CommonAds11.adaptiveBanner(this, findViewById(R.id.adaptive_banner));

        open(R.id.btnNumberLocation, NumLocActivity.class);
        open(R.id.btnNearByPlaces, NearByPlaceActivity.class);
        open(R.id.btnUssdCodes, UssdcodeActivity.class);
        open(R.id.btnSimInfo, InActivitySIMInfo.class);
        open(R.id.btnSearchHistory, SearchHistoryScreenActivity.class);
    }

    /**
     * Each button id must exist in activity_start, or findViewById returns null and
     * setOnClickListener throws. screen is final so the anonymous listener can capture it, and
     * each call fixes one button to one target class.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this, screen));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity stays under BeforeExitActivity on
        // the back stack.
        startActivity(new Intent(this, BeforeExitActivity.class));
    }
}
