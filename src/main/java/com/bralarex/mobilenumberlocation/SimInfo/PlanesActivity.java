/*
 * Shows the codes for the operator chosen in the grid. The MobileName extra picks an operator
 * title and one code table from Planes, which OperatorListAdaptor2 renders as a list. Creation
 * also sets a full-screen window, loads and shows an interstitial, and sets up native-banner and
 * adaptive-banner ads. Both the back icon and the back key just finish, returning to the grid.
 */
package com.bralarex.mobilenumberlocation.SimInfo;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.R;

public class PlanesActivity extends AppCompatActivity {

    TextView oprtrname;
    ImageView backparee;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_code);
        AllAdsKeyPlace.LoadInterstitialAds(PlanesActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(PlanesActivity.this);
        CommonAds11.NativeBannerAdd120(this, findViewById(R.id.nativeBannerAd),
                findViewById(R.id.customLL));
        FrameLayout adaptiveBannerHere = findViewById(R.id.adaptive_banner);
        CommonAds11.adaptiveBanner(this, adaptiveBannerHere);

        ListView listview = findViewById(R.id.secretCode_listView);

        backparee = findViewById(R.id.backparee);
        oprtrname = findViewById(R.id.oprtrname);

        Intent intent = getIntent();
        // Defaults to 0, so an Intent without the extra shows the Idea table.
        final int mobileName = intent.getIntExtra("MobileName", 0);

        backparee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A fresh Planes is built on each create, and only the selected table reaches the adapter.
        Planes planes = new Planes();
        // Cases follow the Planes.Cell_Name order; a value outside 0 to 7 sets no adapter and
        // leaves the title as laid out.
        switch (mobileName) {

            case 0:
                oprtrname.setText("Idea");
                listview.setAdapter(new OperatorListAdaptor2(this, planes.IDEA_UUID_code));
                break;
            case 1:
                oprtrname.setText("Vodafone");
                listview.setAdapter(new OperatorListAdaptor2(this, planes.Vodaphone_code));
                break;
            case 2:
                oprtrname.setText("Aircel");
                listview.setAdapter(new OperatorListAdaptor2(this, planes.Aircel));
                break;

            case 3:
                oprtrname.setText("Airtel");
                listview.setAdapter(new OperatorListAdaptor2(this, planes.Airtel));
                break;

            case 4:
                oprtrname.setText("BSNL");
                listview.setAdapter(new OperatorListAdaptor2(this, planes.bsnl));
                break;

            case 5:
                oprtrname.setText("Tata Docomo");
                listview.setAdapter(new OperatorListAdaptor2(this, planes.Docomo));
                break;

            // Position 6 is labelled "Reliance" in the grid but titled JIO here, and it uses the
            // Reliance table.
            case 6:
                oprtrname.setText("JIO");
                listview.setAdapter(new OperatorListAdaptor2(this, planes.Reliance));
                break;

            // Position 7 is labelled "Uninor" in the grid and titled Telenor here, and it uses the
            // Uninor table.
            case 7:
                oprtrname.setText("Telenor");
                listview.setAdapter(new OperatorListAdaptor2(this, planes.Uninor));
                break;

        }

    }



    public void loadFullscreenAds() {
        // Only queries connectivity; the boolean result is not used here.
        checkInternet();
    }

    public boolean checkInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only if there is an active network and it reports connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Finishes without touching the ADS_VAR1 counter that the back key in InActivitySIMInfo
        // increments.
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
