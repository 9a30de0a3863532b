/*
 * Acts as a menu screen: it requests the interstitial, native banner and adaptive banner ads, then
 * wires three image buttons and a back button. The user-search button stores a fragment name in
 * the static AllKeyStore.fragment_name and then opens ActivityToFragment. The img_stdcodes button
 * opens ContryCode, and the img_isdcodes button opens CityCode.
 */
package com.bralarex.mobilenumberlocation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.CityContryCodes.CityCode;
import com.bralarex.mobilenumberlocation.CityContryCodes.ContryCode;
import com.bralarex.mobilenumberlocation.StartSplashActivity.ActivityToFragment;
import com.bralarex.mobilenumberlocation.adsworld.AllKeyStore;

public class NumLocActivity extends AppCompatActivity {

    ImageView img_searchuser , img_stdcodes, img_isdcodes , back ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_num_loc);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        CommonAds11.NativeBannerAdd120(this,findViewById(R.id.nativeBannerAd),findViewById(R.id.customLL));
        CommonAds11.adaptiveBanner(this,findViewById(R.id.adaptive_banner));

        img_searchuser = findViewById(R.id.img_searchuser);
        img_stdcodes = findViewById(R.id.img_stdcodes);
        img_isdcodes = findViewById(R.id.img_isdcodes);
        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only this activity, returning to whichever screen started it.
                NumLocActivity.this.finish();
            }
        });

        img_searchuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The fragment choice travels through a static field rather than an Intent extra,
                // and it is set before the activity starts.
                AllKeyStore.fragment_name = "Search_User_Frag";
                startActivity(new Intent(NumLocActivity.this, ActivityToFragment.class));
            }
        });

        img_stdcodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(NumLocActivity.this,ContryCode.class));
            }
        });

        img_isdcodes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(NumLocActivity.this, CityCode.class));
            }
        });
    }
}
