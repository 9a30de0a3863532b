/*
 * Lists the stored search numbers and opens the detail screen for the one tapped. onCreate builds
 * the database helper and the views, then loads all rows into a list that it shares by reference
 * with the adapter. The activity receives tap callbacks and uses the tapped position to pick the
 * number from that same list. The list is loaded only in onCreate, so onResume does not refresh
 * it.
 */
package com.bralarex.mobilenumberlocation.Searchnumber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.R;

import java.util.ArrayList;

public class SearchHistoryScreenActivity extends BaseActivity implements SearchHistoryScrnAdapter.ClickItem{

    /*Activity*/
    private Activity activity = null;

    /*ArrayList*/
    private ArrayList<AddSearchValuesToDBModel> addSearchValuesToDBModelsArrList = new ArrayList<AddSearchValuesToDBModel>();

    /*RecylerView*/
    private RecyclerView revSearchHistory;

    /*TextView*/
    private TextView txtNoSearchHistory;

    /*Adapter*/
    private SearchHistoryScrnAdapter searchHistoryScrnAdapter = null;

    private SQLiteDatabaseHandler dbSql;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_history_screen);

        activity = this;

        dbSql = new SQLiteDatabaseHandler(this);

        initComponentsData();

        AddSearch_History();
    }

    private void AddSearch_History() {
        addSearchValuesToDBModelsArrList.clear();
        // The cast holds because getAllSearchValues builds an ArrayList, and an empty table comes
        // back as an empty list.
        addSearchValuesToDBModelsArrList = (ArrayList<AddSearchValuesToDBModel>) dbSql.getAllSearchValues();
        Log.e("14/03 Country size--->", addSearchValuesToDBModelsArrList.size() + "");

        if (addSearchValuesToDBModelsArrList == null) {
            revSearchHistory.setVisibility(View.GONE);
            txtNoSearchHistory.setVisibility(View.VISIBLE);
        } else if (addSearchValuesToDBModelsArrList.size() > 0) {

            // With rows present, the list goes to a new adapter with this activity registered as
            // its tap listener, and the empty message stays hidden.
            revSearchHistory.setVisibility(View.VISIBLE);
            txtNoSearchHistory.setVisibility(View.GONE);

            searchHistoryScrnAdapter = new SearchHistoryScrnAdapter(activity, addSearchValuesToDBModelsArrList);
            searchHistoryScrnAdapter.setClickItem(this);
            revSearchHistory.setAdapter(searchHistoryScrnAdapter);

        } else {

            // With no rows, the empty message is shown instead of the list.
            revSearchHistory.setVisibility(View.GONE);
            txtNoSearchHistory.setVisibility(View.VISIBLE);
        }
    }

    private void initComponentsData() {

        // Recycler View
        revSearchHistory = findViewById(R.id.revSearchHistory);
        // The layout is vertical and not reversed, so rows appear in the order the database
        // returned them.
        revSearchHistory.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        revSearchHistory.addItemDecoration(new SimpleDividerItemDecoration(this));

        // Textview
        txtNoSearchHistory = findViewById(R.id.txtNoSearchHistory);
        txtNoSearchHistory.setVisibility(View.GONE);

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    public void click(int position) {
        // position indexes the same list the adapter displays, so it picks the tapped row's
        // number, which the detail screen receives as the mobile_number extra.
        startActivity(new Intent(activity, MobileNumberLocationDetailScreenActivity.class)
                .putExtra("mobile_number",addSearchValuesToDBModelsArrList.get(position).getMobilenumber()));
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
