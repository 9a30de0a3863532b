/*
 * Binds stored search numbers to RecyclerView rows and reports taps back as positions. The adapter
 * takes the caller's list by reference, so its row count and contents follow that list. Each row's
 * click listener keeps the position the row was bound at and calls the registered callback, if
 * any.
 */
package com.bralarex.mobilenumberlocation.Searchnumber;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.R;

import java.util.ArrayList;

/**
 * Shows each saved number as a row and forwards row taps to the ClickItem registered through
 * setClickItem.
 */
public class SearchHistoryScrnAdapter extends RecyclerView.Adapter<SearchHistoryScrnAdapter.PlacesListViewHolder> {

    private Context context;

    /*ArrayList*/
    private ArrayList<AddSearchValuesToDBModel> addSearchValuesToDBModelsArrList = new ArrayList<AddSearchValuesToDBModel>();


    public SearchHistoryScrnAdapter(Context applicationContext, ArrayList<AddSearchValuesToDBModel> addSearchValuesToDBModelsArrList) {
        this.context = applicationContext;
        // The caller's list is kept as given, not copied, so binding reads whatever that list
        // holds at the time.
        this.addSearchValuesToDBModelsArrList = addSearchValuesToDBModelsArrList;

    }

    /*Interface*/
    public ClickItem clickItem;

    /**
     * clickItem stays null until this is called, and until then the null check in onBindViewHolder
     * ignores taps.
     */
    public void setClickItem(ClickItem clickItem) {
        this.clickItem = clickItem;
    }

    public interface ClickItem {
        void click(int position);
    }


    @Override
    public PlacesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_places_list_search_, parent, false);
        return new PlacesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlacesListViewHolder viewHolder, final int position) {

        // The icon is set visible on every bind, so a recycled holder cannot carry over a
        // different visibility.
        viewHolder.imgPhone.setVisibility(View.VISIBLE);
        viewHolder.txtPlaceName.setText(addSearchValuesToDBModelsArrList.get(position).getMobilenumber());

        viewHolder.llPlaceSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (clickItem != null) {
                    // position is the value captured when this row was bound, not a fresh lookup
                    // at tap time.
                    clickItem.click(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return addSearchValuesToDBModelsArrList.size();
    }

    public class PlacesListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llPlaceSelect;
        TextView txtPlaceName;
        ImageView imgPhone;

        public PlacesListViewHolder(View view) {

            super(view);
            llPlaceSelect = view.findViewById(R.id.llPlaceSelect);
            txtPlaceName = view.findViewById(R.id.txtPlaceName);
            imgPhone = view.findViewById(R.id.imgPhone);

        }
    }
}
