/*
 * Feeds the operator names into UssdcodeActivity's grid. It inflates a new row for each position
 * and shows the name at that index. Tapping a row starts SecretCodeActivity with the row's index
 * as the "MobileName" extra. The order of the name array must therefore match the switch in that
 * activity that picks each operator's code table.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bralarex.mobilenumberlocation.R;

class ListAdaptor extends BaseAdapter {

    /**
     * Operator names in display order. The array length is the row count, so a null array would
     * make getCount throw.
     */
    String[] list_item = null;
    private LayoutInflater inflater;
    UssdcodeActivity activity;

    public ListAdaptor(UssdcodeActivity activity, String[] cell_name) {
        this.activity = activity;
        list_item = cell_name;
        inflater = this.activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return list_item.length;
    }

    @Override
    public Object getItem(int position) {
        return list_item[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder holder = new Holder();
        // convertView is ignored, so each call inflates a fresh row instead of reusing a recycled
        // one.
        View rowView = inflater.inflate(R.layout.list_view_item_ussd, null);
        /** To set values*/
        holder.cellName = rowView.findViewById(R.id.cell_name);

        holder.cellImage = rowView.findViewById(R.id.cell_image);


        /***********************************************************************/
        /**                              to set text                         **/
        /***********************************************************************/

        holder.cellName.setText(list_item[position]);

        /** Opens the code list of the tapped operator */
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SecretCodeActivity.class);
                // The index is sent, not the name. SecretCodeActivity maps 0 to Idea, 3 to Airtel
                // and so on, and reads 0 when the extra is absent.
                intent.putExtra("MobileName", position);
                activity.startActivity(intent);
            }
        });
        return rowView;
    }
}
