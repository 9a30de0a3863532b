/*
 * Reads every row of DbHelper.getAllData once in onCreate into Codeinfo pairs of city name and
 * code, in the cursor's order. It then closes the cursor and the helper and hands the list to
 * CodeAdapter. Typing in editSearch drives the adapter's filter on each change. The list owns its
 * own strings, so the adapter never needs the database to stay open.
 */
package com.bralarex.mobilenumberlocation.CityContryCodes;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.AllAdsKeyPlace;
import com.bralarex.mobilenumberlocation.AdsWithAdmobNative.CommonAds11;
import com.bralarex.mobilenumberlocation.DbHelper;
import com.bralarex.mobilenumberlocation.R;

import java.util.ArrayList;

/**
 * STD codes screen: every city of stdcodes.db, filtered by name as the user types.
 */
public class ContryCode extends AppCompatActivity {

    ImageView back;
    EditText editSearch;
    RecyclerView recyclerCodes;
    ArrayList<Codeinfo> codeList = new ArrayList<>();
    CodeAdapter codeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contry_code);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        CommonAds11.NativeBannerAdd120(this,findViewById(R.id.nativeBannerAd),findViewById(R.id.customLL));
        CommonAds11.adaptiveBanner(this,findViewById(R.id.adaptive_banner));

        back = findViewById(R.id.back);
        editSearch = findViewById(R.id.editSearch);
        recyclerCodes = findViewById(R.id.recyclerCodes);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // open must come before getAllData. CodesTest notes that on a fresh install DbHelper
        // copies the bundled database before this first open.
        DbHelper dbHelper = new DbHelper(this);
        dbHelper.open();
        Cursor c = dbHelper.getAllData();
        while (c.moveToNext()) {
            // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks a column.
            // An empty table simply leaves codeList empty.
            codeList.add(new Codeinfo(c.getString(c.getColumnIndexOrThrow(DbHelper.city_name)), c.getString(c.getColumnIndexOrThrow(DbHelper.code))));
        }
        // The cursor is closed before the helper that produced it.
        c.close();
        dbHelper.close();

        recyclerCodes.setLayoutManager(new LinearLayoutManager(this));
        codeAdapter = new CodeAdapter(this, codeList);
        recyclerCodes.setAdapter(codeAdapter);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The filter works asynchronously; CodesTest shows "del" and "DEL" both narrowing
                // the list to Delhi.
                codeAdapter.getFilter().filter(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
