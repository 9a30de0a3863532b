/*
 * Shows the USSD code table of one operator, chosen by the integer "MobileName" extra sent from
 * the operator grid. onCreate makes the window fullscreen, loads the interstitial and banner ads,
 * and wires the back arrow to finish. It then maps the index to a table in UuidConstant plus a
 * heading, and hands the table to OperatorListAdaptor. Indices 0 to 11 must follow the same order
 * as the operator names shown in the grid.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.R;

public class SecretCodeActivity extends AppCompatActivity {
    ImageView backparee;
    TextView oprtrname;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set before super.onCreate and setContentView, so fullscreen applies from the
        // first layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_planes);
        // Loading is requested before the on-create show call, each time this screen opens.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        CommonAds11.NativeBannerAdd120(this, findViewById(R.id.nativeBannerAd), findViewById(R.id.customLL));
        CommonAds11.adaptiveBanner(this, findViewById(R.id.adaptive_banner));

        ListView listView = findViewById(R.id.secretCode_listView);
        backparee = findViewById(R.id.backparee);
        oprtrname = findViewById(R.id.oprtrname);
        Intent intent = getIntent();
        // A missing extra defaults to 0, which shows the Idea table.
        int position = intent.getIntExtra("MobileName", 0);
        backparee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A new UuidConstant is built on each launch, and its fields serve as the code tables
        // given to the adapter.
        UuidConstant uuidConstant = new UuidConstant();
        OperatorListAdaptor adapter;
        // Each case pairs a table with its heading text. An index outside 0 to 11 matches no case,
        // so the list gets no adapter and the heading keeps its layout text.
        switch (position) {
            case 0:
                adapter = new OperatorListAdaptor(this, uuidConstant.IDEA_UUID_code);
                oprtrname.setText("Idea");
                listView.setAdapter(adapter);
                break;
            case 1:
                adapter = new OperatorListAdaptor(this, uuidConstant.Vodaphone_code);
                oprtrname.setText("Vodafone");
                listView.setAdapter(adapter);
                break;
            case 2:
                adapter = new OperatorListAdaptor(this, uuidConstant.Aircel);
                oprtrname.setText("Aircel");
                listView.setAdapter(adapter);
                break;
            case 3:
                adapter = new OperatorListAdaptor(this, uuidConstant.Airtel);
                oprtrname.setText("Airtel");
                listView.setAdapter(adapter);
                break;
            case 4:
                adapter = new OperatorListAdaptor(this, uuidConstant.bsnl);
                oprtrname.setText("BSNL");
                listView.setAdapter(adapter);
                break;
            case 5:
                adapter = new OperatorListAdaptor(this, uuidConstant.loop);
                oprtrname.setText("Loop");
                listView.setAdapter(adapter);
                break;
            case 6:
                adapter = new OperatorListAdaptor(this, uuidConstant.virgin_mobile);
                oprtrname.setText("Virgin");
                listView.setAdapter(adapter);
                break;
            case 7:
                adapter = new OperatorListAdaptor(this, uuidConstant.Docomo);
                oprtrname.setText("Tata Docomo");
                listView.setAdapter(adapter);
                break;
            case 8:
                adapter = new OperatorListAdaptor(this, uuidConstant.Reliance);
                oprtrname.setText("Reliance");
                listView.setAdapter(adapter);
                break;
            case 9:
                adapter = new OperatorListAdaptor(this, uuidConstant.Uninor);
                oprtrname.setText("Uninor");
                listView.setAdapter(adapter);
                break;
            case 10:
                adapter = new OperatorListAdaptor(this, uuidConstant.MTS);
                oprtrname.setText("MTS");
                listView.setAdapter(adapter);
                break;
            case 11:
                adapter = new OperatorListAdaptor(this, uuidConstant.Videocon);
                oprtrname.setText("Videocon");
                listView.setAdapter(adapter);
                break;
        }

    }


    /**
     * Only runs the connectivity check and discards its result.
     */
    public void loadFullscreenAds(){
        checkInternet();
    }


    /**
     * Returns true only when an active network exists and is connected. No active network, as in
     * airplane mode, gives false.
     */
    public boolean checkInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }

    /**
     * Back closes the screen with finish alone, without calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The lifecycle overrides only call through to the superclass.
     */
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
