/*
 * Lists one operator's code rows for PlanesActivity, turning each String[] row into a list item.
 * Rows whose first column is "Title" become centred headers. Other rows show a code and a
 * description, a dial icon that opens the phone dialer prefilled with the code, and code text that
 * copies itself to the clipboard when tapped. Each row's holder is captured by that row's click
 * listeners, so every listener reads the text of its own row.
 */
package com.bralarex.mobilenumberlocation.SimInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.bralarex.mobilenumberlocation.R;

class OperatorListAdaptor2 extends BaseAdapter {

    private static LayoutInflater inflater = null;
    Context context;
    /**
     * Each item row needs three columns: code, description, and a flag where "1" keeps the
     * layout's default icon instead of the call drawable. Header rows are read only up to column
     * 1.
     */
    String[][] secretCode = null;
    private final int TYPE_ITEM = 0, TYPE_SEPARATOR = 1;
    /**
     * Incremented once per item row each time getView builds it, so scrolling back over rows
     * raises it again.
     */
    int count = 0;

    OperatorListAdaptor2(PlanesActivity planesActivity, String[][] secretCode) {

        this.context = planesActivity;
        this.secretCode = secretCode;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // Returns the row count, so an empty table gives 0 and an empty list.
        if (secretCode.length > 0)
            return secretCode.length;
        else
            return 0;
    }

    @Override
    public Object getItem(int arg0) {
        if (secretCode.length > 0)
            return secretCode[arg0];
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    // Rows whose first column is "Title" are section headers
    @Override
    public int getItemViewType(int position) {

        return (secretCode[position][0].equalsIgnoreCase("Title") ? TYPE_SEPARATOR : TYPE_ITEM);
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder111 holder = new Holder111();
        View rowView = inflater.inflate(R.layout.drawer_list_item, null);

        holder.parent_layout = rowView.findViewById(R.id.parent_layout);
        holder.secretCode = rowView.findViewById(R.id.code);
        holder.secretCodeDesc = rowView.findViewById(R.id.description);
        holder.secretCodeDial = rowView.findViewById(R.id.call);

        if (getItemViewType(position) == TYPE_SEPARATOR) {

            // Header text comes from column 1, and the description and dial icon are hidden so
            // only the centred title shows.
            holder.secretCode.setText(secretCode[position][1]);
            holder.secretCode.setTextColor(0xFF0066FF);
            holder.secretCode.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            holder.secretCodeDesc.setVisibility(View.GONE);
            holder.secretCodeDial.setVisibility(View.GONE);

        } else {
            holder.secretCode.setText(secretCode[position][0]);
            holder.secretCodeDesc.setText(secretCode[position][1]);
            // Any flag other than "1" (case ignored), including the "0" used throughout Planes,
            // sets the call drawable.
            if (!secretCode[position][2].equalsIgnoreCase("1")) {
                holder.secretCodeDial.setImageResource(R.drawable.call);
            }
            count++;

            holder.secretCodeDial.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // '#' must be encoded or the dialer drops everything after it
                    String code = holder.secretCode.getText().toString().trim().replace("#", Uri.encode("#"));
                    // For example, "*125#" becomes "tel:*125%23". ACTION_DIAL only opens the
                    // dialer and does not place the call.
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + code)));
                }
            });

            holder.secretCode.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Below Honeycomb only the older text clipboard is used; later versions store
                    // a plain-text ClipData labelled "Code". Both paths copy the trimmed code
                    // text.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setText(holder.secretCode.getText().toString().trim());
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("Code", holder.secretCode.getText().toString().trim());
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_LONG).show();
                }
            });
        }

        return rowView;
    }
}
