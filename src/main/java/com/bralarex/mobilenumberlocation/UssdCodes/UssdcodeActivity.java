/*
 * Opens the operator picker: a fullscreen grid of operator names with native and adaptive banner
 * ads. Tapping a cell opens SecretCodeActivity for that operator through ListAdaptor. The
 * on-screen back arrow just finishes the screen. The system back key first adds one to a counter
 * kept in preferences, then finishes.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.R;

public class UssdcodeActivity extends AppCompatActivity {

    ImageView backp;
    /**
     * count is reloaded from preferences on every back press before it is increased. count1 is not
     * touched in this class.
     */
    int count = 0, count1 = 0;

    /**
     * On Create Method initiate the main layout and setting for the main screen activity
     ***/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the fullscreen flag is set after super.onCreate, but still before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ussdcode);
        // Interstitials are only loaded here, and this screen makes no show call.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        CommonAds11.NativeBannerAdd120(this, findViewById(R.id.nativeBannerAd), findViewById(R.id.customLL));
        CommonAds11.adaptiveBanner(this, findViewById(R.id.adaptive_banner));
        backp = findViewById(R.id.backp);
        backp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        GridView listView_item = findViewById(R.id.listView_item);
        // The grid lists Cell_Name in array order, and that position becomes the index each cell
        // passes on.
        ListAdaptor listAdaptor = new ListAdaptor(this, new UuidConstant().Cell_Name);
        listView_item.setAdapter(listAdaptor);

    }


    @Override
    public void onBackPressed() {
        // Each back press adds one to "count" in the private ADS_VAR1 preferences. The value
        // persists across launches and starts from 0 when absent.
        SharedPreferences settings = getSharedPreferences("ADS_VAR1", MODE_PRIVATE);
        count = settings.getInt("count", 0);
        count = count + 1;
        settings.edit().putInt("count", count).apply();
        finish();
    }

    /**
     * Same test as in SecretCodeActivity: false when there is no active network or it is not
     * connected.
     */
    public boolean checkInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }


    /**
     * These lifecycle overrides only call the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
