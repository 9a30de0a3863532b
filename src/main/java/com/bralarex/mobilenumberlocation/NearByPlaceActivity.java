/*
 * Presents a three-column grid of eighteen fixed place categories that can be narrowed by typing
 * in a search box. The device location is read once from GPSTracker when the screen is created.
 * Tapping a category opens the Google Maps app with a geo search for that category around that
 * location. Interstitial, native banner and adaptive banner ads are requested before the list is
 * built.
 */
package com.bralarex.mobilenumberlocation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.Searchnumber.BaseActivity;
import com.bralarex.mobilenumberlocation.service.GPSTracker;

import java.util.ArrayList;

public class NearByPlaceActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView revPlacesList;
    EditText editSearches;
    ImageView ivBack;
    /**
     * Stay 0.0 when GPS is off or no location is available, and the map search is then centred on
     * latitude 0, longitude 0.
     */
    Double latitude=0.0,longitude=0.0;
    public ArrayList<Places> placeList = new ArrayList<Places>();
    public PlacesListAdapter placesListAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_place);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        CommonAds11.NativeBannerAdd120(NearByPlaceActivity.this,findViewById(R.id.nativeBannerAd),findViewById(R.id.customLL));
        CommonAds11.adaptiveBanner(NearByPlaceActivity.this,findViewById(R.id.adaptive_banner));

        GPSTracker gpsTracker=new GPSTracker(this);
        // The location is taken only once here, so moving while the screen stays open does not
        // update the search centre.
        if(gpsTracker.isgpsenabled() && gpsTracker.canGetLocation()){
            latitude=gpsTracker.getLatitude();
            longitude=gpsTracker.getLongitude();
        }
        // The list must be filled before the adapter is built on it below.
        AddData();
        editSearches = findViewById(R.id.editSearches);
        revPlacesList = findViewById(R.id.revPlacesList);
        ivBack=findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        revPlacesList.setLayoutManager(new GridLayoutManager(this, 3));
        placesListAdapter = new PlacesListAdapter(NearByPlaceActivity.this, placeList, new listener() {
            @Override
            public void onClick(int position) {
                try {
                    String lat = String.valueOf(latitude);
                    String lng = String.valueOf(longitude);
                    // Reads the name from placeList, the same list object given to the adapter, at
                    // the position the adapter reports.
                    String search = placeList.get(position).getPlace_name();
                    // Opens Google Maps searching for the place type around the current location
                    Uri gmmIntentUri = Uri.parse("geo:" + lat + "," + lng + "?q=" + search);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Restricting the intent to the Maps package means that, without that app,
                    // startActivity throws and the catch below only prints the error.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        revPlacesList.setAdapter(placesListAdapter);

        editSearches.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke re-runs the adapter's filter with the whole current text.
                placesListAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void AddData() {

        // Clearing first keeps a repeated call from adding every category twice.
        placeList.clear();
        placeList.add(new Places("airport", "Airport", "airport",R.drawable.nb_airport));
        placeList.add(new Places("library", "Library", "library",R.drawable.nb_library));
        placeList.add(new Places("atm", "Atm", "atm",R.drawable.nb_atm));
        placeList.add(new Places("bakery", "Bakery", "bakery",R.drawable.nb_bakery));
        placeList.add(new Places("bank", "Bank", "Bank",R.drawable.nb_bank));
        placeList.add(new Places("book_store", "Book store", "book_store",R.drawable.nb_bookstore));
        placeList.add(new Places("bus_station", "Bus station", "bus_station",R.drawable.nb_busstation));
        placeList.add(new Places("cafe", "Cafe", "cafe",R.drawable.nb_cafe));
        placeList.add(new Places("museum", "Museum", "museum",R.drawable.nb_museum));
        placeList.add(new Places("casino", "Casino", "casino",R.drawable.nb_hotel));
        placeList.add(new Places("pharmacy", "Pharmacy", "pharmacy",R.drawable.nb_pharmacy));
        placeList.add(new Places("clothing_store", "Clothing store", "clothing_store",R.drawable.nb_clothingstore));
        placeList.add(new Places("restaurant", "Restaurant", "restaurant",R.drawable.nb_restaurant));
        placeList.add(new Places("dentist", "Dentist", "dentist",R.drawable.nb_dentist));
        placeList.add(new Places("fire_station", "Fire station", "fire_station",R.drawable.nb_firestation));
        placeList.add(new Places("gas_station", "Gas station", "gas_station",R.drawable.nb_gasstation));
        placeList.add(new Places("supermarket", "Supermarket", "supermarket",R.drawable.nb_market));
        placeList.add(new Places("hospital", "Hospital", "hospital",R.drawable.nb_hospital));
    }


    /**
     * Any view that has this activity as its click listener closes the screen.
     */
    @Override
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back only finishes this screen, returning to the previous activity in the task.
        finish();
    }


    /**
     * Returns the same layout resource that onCreate sets as the content view.
     */
    public int getContentView() {
        return R.layout.activity_near_by_place;
    }


    /**
     * Callback that the adapter uses to report the position of a tapped place.
     */
    public interface listener {
        void onClick(int position);
    }

}
