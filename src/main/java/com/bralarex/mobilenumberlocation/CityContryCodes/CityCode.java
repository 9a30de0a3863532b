/*
 * Lists the countries from CityUtils.getCountries as Countryyy rows in CountryListAdapter, and
 * each keystroke in editSearch feeds the adapter's filter. A tap reads the country from the
 * adapter's currently shown list and shows its name and dial code in a dialog. When the launching
 * intent carries a "cityname" extra, the city is looked up in citycodes.json and a second dialog
 * opens at once. It shows that city's code, or the typed name with "no code found" when there is
 * no match. Ad loading and slot filling run before any view is wired.
 */
package com.bralarex.mobilenumberlocation.CityContryCodes;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.CountryListAdapter;
import com.bralarex.mobilenumberlocation.Countryyy;
import com.bralarex.mobilenumberlocation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ISD codes screen: the countries of isdcodes.json, filtered by name as the user types. Opened
 * with a "cityname" extra, it also shows that city's STD code.
 */
public class CityCode extends AppCompatActivity {

    ImageView back;
    EditText editSearch;
    RecyclerView recyclerCountries;
    ArrayList<Countryyy> countryList = new ArrayList<>();
    CountryListAdapter countryListAdapter;

    /**
     * Row-tap callback handed to CountryListAdapter. The implementation below reads position
     * against countryListAdapter.countryArrayList, not against countryList.
     */
    public interface listener {
        void onClick(int position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_code);
        // Starts the interstitial load early so a later ShowInterstitialAdsOnCreate may find it
        // ready. This call and the two slot calls are tied to AppController.flag through the ad
        // helpers.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        CommonAds11.NativeBannerAdd120(this,findViewById(R.id.nativeBannerAd),findViewById(R.id.customLL));
        CommonAds11.adaptiveBanner(this,findViewById(R.id.adaptive_banner));

        back = findViewById(R.id.back);
        editSearch = findViewById(R.id.editSearch);
        recyclerCountries = findViewById(R.id.recyclerCountries);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Rows keep the order of the country list. Each row's id is its index as a string, so the
        // third country gets "2". Every row uses the same R.drawable.flag image.
        List<CountryInfo> countries = CityUtils.getCountries(this);
        for (int i = 0; i < countries.size(); i++) {
            countryList.add(new Countryyy(String.valueOf(i), countries.get(i).getName(), countries.get(i).getDialCode(), R.drawable.flag, ""));
        }

        recyclerCountries.setLayoutManager(new LinearLayoutManager(this));
        // The anonymous listener reads the countryListAdapter field rather than a local, so it
        // always sees the adapter that is current when the tap happens.
        countryListAdapter = new CountryListAdapter(this, countryList, new listener() {
            @Override
            public void onClick(int position) {
                // position indexes the list shown, which may be a filtered subset.
                Countryyy country = countryListAdapter.countryArrayList.get(position);
                new AlertDialog.Builder(CityCode.this)
                        .setTitle("ISD Code")
                        .setMessage(country.getCountry_name() + " : " + country.getCountry_stdcode())
                        .setPositiveButton("OK", CancelDialogListener.INSTANCE)
                        .show();
            }
        });
        recyclerCountries.setAdapter(countryListAdapter);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filter.filter runs the matching on a worker thread and publishes on the UI
                // thread, so the list changes slightly after the keystroke. CodesTest expects an
                // empty query to bring back all 12 rows.
                countryListAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Opened from the menu there is no extra, so no dialog appears. CodesTest checks that the
        // latest dialog is null in that case.
        String cityname = getIntent().getStringExtra("cityname");
        if (cityname != null) {
            // citycodes.json is read again on every open that carries a city. CodesTest expects
            // "kochi" to give "Kochi : 0484", so the stored name, not the typed one, reaches the
            // dialog. A null result falls back to the raw extra, for example "Atlantis : no code
            // found".
            CityInfo city = CityUtils.findCity(CityUtils.getCities(this, "citycodes.json"), cityname);
            new AlertDialog.Builder(this)
                    .setTitle("STD Code")
                    .setMessage(city != null ? city.getCityName() + " : " + city.getCode() : cityname + " : no code found")
                    .setPositiveButton("OK", CancelDialogListener2.INSTANCE)
                    .show();
        }
    }
}
