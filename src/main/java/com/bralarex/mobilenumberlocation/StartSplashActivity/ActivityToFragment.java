/*
 * Shows the fragment chosen by the static AllKeyStore.fragment_name, which the caller must set
 * before starting this activity. Only "Search_User_Frag" is recognised. Any other value, null
 * included, leaves the container empty.
 */
package com.bralarex.mobilenumberlocation.StartSplashActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bralarex.mobilenumberlocation.R;
import com.bralarex.mobilenumberlocation.Searchnumber.Search_User_Frag;
import com.bralarex.mobilenumberlocation.adsworld.AllKeyStore;

/**
 * Hosts the fragment named by AllKeyStore.fragment_name.
 */
public class ActivityToFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_fragment);

        // Calling equals on the constant means a null fragment_name takes the empty branch instead
        // of throwing.
        if ("Search_User_Frag".equals(AllKeyStore.fragment_name)) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new Search_User_Frag())
                    .commit();
        }
    }
}
