/*
 * Binds Countryyy rows (name text plus icon resource) into a RecyclerView and offers a
 * case-insensitive name search through getFilter. countryArrayList is what the rows read, and
 * filterList holds the full source that each search scans. A search builds a list of copied
 * matches, or restores the full list when the query is empty, and publishResults swaps that list
 * into countryArrayList before redrawing. A row tap passes its position in the shown list to the
 * CityCode.listener given to the constructor.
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

import com.bralarex.mobilenumberlocation.CityContryCodes.CityCode;

import java.util.ArrayList;

/**
 * Country list with a name search. countryArrayList is what is shown; filterList is
 * the full list the filter searches.
 */
public class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.PlacesListViewHolder> implements Filterable {
    private Context context;
    /**
     * Replaced wholesale by publishResults on every search, so it can point at a filtered copy
     * list or at the same object as filterList.
     */
    public ArrayList<Countryyy> countryArrayList = new ArrayList<>();
    private TextView tvFilter;
    private ClickItem clickItem;
    private CustomFilter filter;
    /**
     * Only assigned in the constructor, so every search starts from the complete list no matter
     * how narrow the previous search was.
     */
    public ArrayList<Countryyy> filterList = new ArrayList<>();
    public CityCode.listener listener;

    public CountryListAdapter(Context context, ArrayList<Countryyy> countryArrayList,   CityCode.listener listener) {
        this.context = context;
        this.countryArrayList = countryArrayList;
        // Both fields start as the same list object. Filtering only replaces
        // countryArrayList, so filterList stays the full source.
        this.filterList = countryArrayList;

        this.listener = listener;
    }


    @Override
    public CountryListAdapter.PlacesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new CountryListAdapter.PlacesListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CountryListAdapter.PlacesListViewHolder holder, final int position) {
        // Holders are marked not recyclable, so RecyclerView does not reuse this row's views for
        // another position.
        holder.setIsRecyclable(false);
        holder.txtCountryName.setText(countryArrayList.get(position).getCountry_name());
        holder.imgCountryIcon.setImageResource(countryArrayList.get(position).getCountry_icon());
        holder.llPlaceSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound position indexes the shown list, so while a filter is active it is not
                // the index of the same country in filterList.
                listener.onClick(position);
            }
        });


    }
    public interface ClickItem {
        void click(int pos, String view);
    }
    @Override
    public int getItemCount() {
        return countryArrayList.size();
    }

    @Override
    public Filter getFilter() {
        // Created lazily and then reused, so every call returns the same filter instance.
        if (filter == null) {
            filter = new CustomFilter();
        }
        return filter;
    }

    @Override
    public long getItemId(int position) {
        if (countryArrayList != null) {
            // Looks up the full-list entry at this position within the shown list; indexOf
            // compares by equals, so it returns -1 when that object is not in the shown list.
            return countryArrayList.indexOf(filterList.get(position));
        } else {
            return position;
        }
    }


    public class PlacesListViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llPlaceSelect;
        TextView txtCountryName;
        ImageView imgCountryIcon;

        public PlacesListViewHolder(View itemView) {
            super(itemView);
            llPlaceSelect = itemView.findViewById(R.id.llPlaceSelect);
            txtCountryName = itemView.findViewById(R.id.txtPlaceName);
            imgCountryIcon = itemView.findViewById(R.id.imgExpandCollapse);
        }
    }

    class CustomFilter extends Filter {

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults results = new Filter.FilterResults();

            if (constraint != null && constraint.length() > 0) {
                // Both the query and each name are upper-cased, so "ind" becomes "IND" and matches
                // "India" as a substring.
                constraint = constraint.toString().toUpperCase();
                ArrayList<Countryyy> filterModels = new ArrayList<>();
                for (int i = 0; i < filterList.size(); i++) {
                    Countryyy country = filterList.get(i);
                    if (country.getCountry_name().toUpperCase()
                            .contains(constraint)) {
                        // Matches are added as new Countryyy objects built from the same five
                        // fields, not as the original instances.
                        Countryyy filterModel = new Countryyy(filterList.get(i).getCountry_id(),filterList.get(i).getCountry_name(), filterList.get(i).getCountry_stdcode(),filterList.get(i).getCountry_icon(),filterList.get(i).getCountry_code());
                        filterModels.add(filterModel);
                    }
                }
                results.count = filterModels.size();
                results.values = filterModels;
            } else {
                // An empty or null query returns the full list object itself, so afterwards
                // countryArrayList and filterList are again the same list.
                results.count = filterList.size();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Runs on the UI thread after performFiltering, so the shown list reference changes
            // only here, right before the redraw.
            countryArrayList = (ArrayList<Countryyy>) results.values;
            notifyDataSetChanged();
        }
    }
}
