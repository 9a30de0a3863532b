/*
 * Backs a searchable RecyclerView of code and name rows. fmitemList keeps the full list, and
 * filterlist is the list on screen: it starts as the same object, and getFilter replaces it with
 * the rows whose names contain the query. Binding, item count and positions all read filterlist,
 * so positions refer to the filtered rows. Tapping a row's name starts the CityCode activity with
 * that name as the "cityname" extra.
 */
package com.bralarex.mobilenumberlocation.CityContryCodes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.R;

import java.util.ArrayList;
import java.util.List;

public class CodeAdapter extends RecyclerView.Adapter<CodeAdapter.Viewholder> implements Filterable {
    private Context context;
    private List<Codeinfo> fmitemList ;
    private List<Codeinfo> filterlist;

    private recyclerclick mlisner;
    private int selected = 0;
    public CodeAdapter(Context context, List<Codeinfo> fm) {
        this.context = context;
        this.fmitemList = fm;
        // Both references point to the same list until the first filter result is published.
        filterlist = fmitemList;
    }
    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.codeitem, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, int position) {
        // The position indexes the filtered list, not fmitemList.
        final Codeinfo item = filterlist.get(position);
        holder.codetxt.setText(item.getCode());
        holder.nametxt.setText(item.getName());
        holder.nametxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the name back from the view, so the extra carries the text on screen for
                // that row.
                String cityname = holder.nametxt.getText().toString();
                Intent in = new Intent(context, CityCode.class);
                in.putExtra("cityname",cityname);
                context.startActivity(in);

            }
        });
    }

    @Override
    public int getItemCount() {

        // Follows the current filter, so an empty query shows all rows and an unmatched one shows
        // none.
        return filterlist.size();
    }

    public interface recyclerclick {
        void onItemClick(int pos, String panoramapath, List<Codeinfo> imageyearList);
    }

    public void setonItemclicklistener(recyclerclick lisner){
        mlisner = lisner;

    }

    @Override
    public Filter getFilter() {
        Filter filter=new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint.toString();
                List<Codeinfo> shown;
                // An empty query shows the full list object itself rather than a copy.
                if(query.isEmpty())
                    shown = fmitemList;
                else{
                    List<Codeinfo> filteredlist = new ArrayList<>();
                    for (Codeinfo row : fmitemList) {
                        // Substring match ignoring case, on the name only; "del" keeps "New Delhi"
                        // but not a row whose code alone holds "del".
                        if (row.getName().toLowerCase().contains(query.toLowerCase())) {
                            //filter list by name
                            filteredlist.add(row);
                        }
                    }
                    shown= filteredlist;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = shown;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filterlist = (ArrayList<Codeinfo>)results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    public class Viewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView codetxt,nametxt;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            codetxt = itemView.findViewById(R.id.codetxt);
            nametxt = itemView.findViewById(R.id.nametxt);

        }

        @Override
        public void onClick(View view) {
            // Records the clicked row's current adapter position and redraws every row.
            selected = getAdapterPosition();
            notifyDataSetChanged();
        }
    }

}
