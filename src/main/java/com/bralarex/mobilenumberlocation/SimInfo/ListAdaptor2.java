/*
 * Supplies the operator grid's cells, each showing a name from the given array and the drawable at
 * the same index in image_cell. A tap starts PlanesActivity with the cell position as the
 * MobileName extra, which PlanesActivity maps to one operator's code table.
 */
package com.bralarex.mobilenumberlocation.SimInfo;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bralarex.mobilenumberlocation.R;

class ListAdaptor2 extends BaseAdapter {

    String[] list_item = null;
    /**
     * Indexed by position alongside list_item. Only the first list_item.length entries are shown
     * because getCount returns the name count, so with the eight names in Planes, index 6 shows
     * jio and index 7 shows telenor.
     */
    public int[] image_cell = {
            R.drawable.idea,
            R.drawable.vodafone,
            R.drawable.aircel,
            R.drawable.airtel,
            R.drawable.bsnl,
            R.drawable.docomo,
            R.drawable.jio,
            R.drawable.telenor, R.drawable.jio,
            R.drawable.uni,
            R.drawable.mts,
            R.drawable.videocon
    };
    /**
     * Static, so each constructor call replaces the inflater that all instances share.
     */
    private static LayoutInflater inflater = null;
    InActivitySIMInfo activity;

    public ListAdaptor2(final InActivitySIMInfo activity, String[] list_item) {

        this.activity = activity;
        this.list_item = list_item;
        inflater = activity.getLayoutInflater();

    }

    @Override
    public int getCount() {
        return list_item.length;
    }

    @Override
    public Object getItem(int arg0) {
        return list_item[arg0];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder2 holder = new Holder2();

        // A new row is inflated on every call, and convertView is not reused.
        View rowView = inflater.inflate(R.layout.list_view_item, null);

        holder.cellName = rowView.findViewById(R.id.cell_name);
        holder.cellImage = rowView.findViewById(R.id.cell_image);

        holder.cellName.setText(list_item[position]);
        holder.cellImage.setImageResource(image_cell[position]);

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View arg0) {

                Intent intent = new Intent(activity, PlanesActivity.class);
                intent.putExtra("MobileName", position);
                activity.startActivity(intent);

            }
        });


        return rowView;
    }


}
