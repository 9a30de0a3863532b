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

/**
 * Shows the code list for one operator, chosen by the MobileName extra.
 */
public class PlanesActivity extends AppCompatActivity {

    TextView oprtrname;
    ImageView backparee;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret_code);
        AllAdsKeyPlace.LoadInterstitialAds(PlanesActivity.this);
        // The interstitial is requested and then shown straight away when this screen opens.
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(PlanesActivity.this);
        CommonAds11.NativeBannerAdd120(this, findViewById(R.id.nativeBannerAd),
                findViewById(R.id.customLL));
        FrameLayout adaptiveBannerHere = findViewById(R.id.adaptive_banner);
        CommonAds11.adaptiveBanner(this, adaptiveBannerHere);

        ListView listview = findViewById(R.id.secretCode_listView);

        backparee = findViewById(R.id.backparee);
        oprtrname = findViewById(R.id.oprtrname);

        Intent intent = getIntent();
        // If the extra is missing, it defaults to 0, which shows Idea.
        final int mobileName = intent.getIntExtra("MobileName", 0);

        backparee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Planes planes = new Planes();
        // Cases follow the order of Planes.Cell_Name. A value outside 0 to 7 sets no adapter and
        // no title, leaving the list empty.
        switch (mobileName) {

            case 0:
                OperatorListAdaptor2 adapter = new OperatorListAdaptor2(this, planes.IDEA_UUID_code);

                oprtrname.setText("Idea");
                listview.setAdapter(adapter);
                break;
            case 1:
                OperatorListAdaptor2 adapter1 = new OperatorListAdaptor2(this, planes.Vodaphone_code);

                oprtrname.setText("Vodafone");
                listview.setAdapter(adapter1);
                break;
            case 2:
                OperatorListAdaptor2 adapter2 = new OperatorListAdaptor2(this, planes.Aircel);

                oprtrname.setText("Aircel");
                listview.setAdapter(adapter2);
                break;

            case 3:
                OperatorListAdaptor2 adapter3 = new OperatorListAdaptor2(this, planes.Airtel);

                oprtrname.setText("Airtel");
                listview.setAdapter(adapter3);
                break;

            case 4:
                OperatorListAdaptor2 adapter4 = new OperatorListAdaptor2(this, planes.bsnl);

                oprtrname.setText("BSNL");
                listview.setAdapter(adapter4);
                break;

            case 5:
                OperatorListAdaptor2 adapter5 = new OperatorListAdaptor2(this, planes.Docomo);

                oprtrname.setText("Tata Docomo");
                listview.setAdapter(adapter5);
                break;

            case 6:
                OperatorListAdaptor2 adapter6 = new OperatorListAdaptor2(this, planes.Reliance);

                oprtrname.setText("JIO");
                listview.setAdapter(adapter6);
                break;

            case 7:
                OperatorListAdaptor2 adapter7 = new OperatorListAdaptor2(this, planes.Uninor);

                oprtrname.setText("Telenor");
                listview.setAdapter(adapter7);
                break;

        }

    }



    public void loadFullscreenAds() {
        checkInternet();
    }

    /**
     * True only when an active network exists and reports itself connected.
     */
    public boolean checkInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Back just closes this screen. No press count is stored here.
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
