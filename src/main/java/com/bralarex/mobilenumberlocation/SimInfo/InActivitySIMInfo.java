/*
 * Shows a full-screen grid of mobile operators and sets up interstitial, native-banner and
 * adaptive-banner ads on creation. The grid is backed by ListAdaptor2 over the operator names in
 * Planes, and tapping a cell opens PlanesActivity for that operator. Leaving by the back key
 * increments a stored counter, while the on-screen back icon just finishes.
 */
package com.bralarex.mobilenumberlocation.SimInfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.R;

public class InActivitySIMInfo extends AppCompatActivity {

	ImageView backp;
	int count = 0;
	int count1 = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_sim);
		AllAdsKeyPlace.LoadInterstitialAds(InActivitySIMInfo.this);
		CommonAds11.NativeBannerAdd120(InActivitySIMInfo.this, findViewById(R.id.nativeBannerAd),
				findViewById(R.id.customLL));
		FrameLayout adaptiveBannerHere = findViewById(R.id.adaptive_banner);
		CommonAds11.adaptiveBanner(InActivitySIMInfo.this, adaptiveBannerHere);

		backp = findViewById(R.id.backp);
		backp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		GridView listView = findViewById(R.id.listView_item);
		Planes planes = new Planes();
		// Names and drawables are matched by position, so a cell's index is also the MobileName
		// value passed on tap.
		ListAdaptor2 adapter = new ListAdaptor2(this, planes.Cell_Name);
		listView.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {
		// The back key adds one to the "count" value in the private ADS_VAR1 preferences before
		// closing, so a stored 2 becomes 3; the back icon in onCreate closes without counting.
		SharedPreferences prefs1 = getSharedPreferences("ADS_VAR1", MODE_PRIVATE);
		count = prefs1.getInt("count", 0);
		count = count + 1;
		prefs1.edit().putInt("count", count).apply();
		finish();
	}

	public boolean checkInternet() {
		ConnectivityManager connectivityManager = (ConnectivityManager)
				getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		// True only when an active network exists and reports itself connected; a null NetworkInfo
		// means there is no network.
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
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
