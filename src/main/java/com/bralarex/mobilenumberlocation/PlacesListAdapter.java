/*
 * Binds Places into a grid and filters them by name. Both list fields start as the same
 * caller-owned list. Each filter pass builds a new list of matches from filterList, and
 * publishResults swaps it in as the shown list before redrawing. Taps report a position in the
 * full list, found with indexOf on the tapped instance.
 */
package com.bralarex.mobilenumberlocation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Place grid with a name search. placesListDataModelArrayList is what is shown; filterList is
 * the full list the filter searches.
 */
public class PlacesListAdapter extends RecyclerView.Adapter<PlacesListAdapter.PlacesListViewHolder> implements Filterable {
    private Context context;
    public ArrayList<Places> placesListDataModelArrayList = new ArrayList<>();
    private CustomFilter filter;
    public ArrayList<Places> filterList = new ArrayList<>();
    public NearByPlaceActivity.listener listener;

    public PlacesListAdapter(Context context, ArrayList<Places> placesListDataModelArrayList, NearByPlaceActivity.listener listener) {
        this.context = context;
        // Both fields alias the caller's list. Until the first filter result is published,
        // additions to that list appear in both. An empty query later makes the shown list that
        // same object again.
        this.placesListDataModelArrayList = placesListDataModelArrayList;
        this.filterList = placesListDataModelArrayList;
        this.listener = listener;
    }

    @Override
    public PlacesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_places, parent, false);
        return new PlacesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PlacesListViewHolder holder, final int position) {
        // position indexes the shown list, which may be a filtered subset.
        final Places place = placesListDataModelArrayList.get(position);
        holder.txtPlaceName.setText(place.getPlace_name());
        holder.imgPlaceIcon.setImageResource(place.getPlace_icon());
        holder.llPlaceSelect.setOnClickListener(new View.OnClickListener() {
            // Places does not override equals, so indexOf matches by identity. For a full list [A,
            // B, C] and a query matching only C, the tap on shown row 0 reports 2.
            @Override
            public void onClick(View view) {
                // The filter keeps the same instances, so this is the index in the full list.
                listener.onClick(filterList.indexOf(place));
            }
        });
    }

    @Override
    public int getItemCount() {
        return placesListDataModelArrayList.size();
    }

    @Override
    public Filter getFilter() {
        // One filter is created lazily and then reused for every query.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    public class PlacesListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llPlaceSelect;
        TextView txtPlaceName;
        ImageView imgPlaceIcon;

        public PlacesListViewHolder(View itemView) {
            super(itemView);
            llPlaceSelect = itemView.findViewById(R.id.llPlaceSelect);
            txtPlaceName = itemView.findViewById(R.id.txtPlaceName);
            imgPlaceIcon = itemView.findViewById(R.id.imgPlaceIcon);
        }
    }

    class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // An empty query restores the full list; otherwise a case-insensitive name match.
            if (constraint != null && constraint.length() > 0) {
                // Both sides are uppercased with the default locale. "caf" therefore matches
                // "Cafe" through "CAF" and "CAFE".
                String query = constraint.toString().toUpperCase();
                ArrayList<Places> filterModels = new ArrayList<>();
                for (Places place : filterList) {
                    if (place.getPlace_name().toUpperCase().contains(query)) {
                        filterModels.add(place);
                    }
                }
                results.count = filterModels.size();
                results.values = filterModels;
            } else {
                // This returns the full list object itself, not a copy.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because performFiltering only ever stores an ArrayList<Places> in
            // values. publishResults runs on the UI thread, so the swap and notifyDataSetChanged
            // happen together there.
            placesListDataModelArrayList = (ArrayList<Places>) results.values;
            notifyDataSetChanged();
        }
    }
}
