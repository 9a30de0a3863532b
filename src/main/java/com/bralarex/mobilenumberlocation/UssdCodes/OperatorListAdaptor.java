/*
 * Renders one operator's code table as list rows, where each row is a String array. A row whose
 * first cell is "Title" becomes a centred heading that shows its second cell, with the description
 * and dial icon hidden. Any other row shows its code and description. Tapping the icon opens the
 * dialer with the code, and tapping the code text copies it to the clipboard. getView asks
 * getItemViewType which form to build, and both click handlers read the code back from the row's
 * TextView, not from the array.
 */
package com.bralarex.mobilenumberlocation.UssdCodes;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.bralarex.mobilenumberlocation.R;

class OperatorListAdaptor extends BaseAdapter {
    /**
     * Every inner array needs at least two cells. Non-title rows also read a third cell, so a
     * shorter row throws in getView.
     */
    String[][] secretCode = null;
    private final int TYPE_ITEM = 0;
    private final int TYPE_SEPARATOR = 1;
    private LayoutInflater inflater;
    Context context;

    OperatorListAdaptor(SecretCodeActivity context, String[][] secretCode) {
        this.context = context;
        this.secretCode = secretCode;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Returns the table length, so an empty table gives 0 rows. A null table throws here.
        if (secretCode.length > 0)
            return secretCode.length;
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        if (secretCode.length > 0)
            return secretCode[position];
        else
            return null;
    }
    int count = 0;
    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Picks the row form from the first cell, ignoring case. For example, {"TITLE", "Balance"}
        // is a separator, and {"*123#", "Check", "0"} is an item.
        return secretCode[position][0].equalsIgnoreCase("Title") ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Holder1 holder = new Holder1();
        // A fresh row is inflated on every call, so colours and gravity set on separator rows
        // never carry over to item rows.
        View rowView = inflater.inflate(R.layout.drawer_list_item, null);
        /** To set values*/
        holder.parent_layout = rowView.findViewById(R.id.parent_layout);
        holder.secretCode = rowView.findViewById(R.id.code);
        holder.secretCodeDesc = rowView.findViewById(R.id.description);
        holder.secretCodeDial = rowView.findViewById(R.id.call);
        /** To set values*/
        if (getItemViewType(position) == TYPE_SEPARATOR) {
            // Separator styling: dark background, blue centred text, and description and dial icon
            // removed from layout with GONE.
            rowView.findViewById(R.id.parent_layout).setBackgroundColor(0xFF041B11);
            holder.secretCode.setText(secretCode[position][1]);
            holder.secretCode.setTextColor(0xFF0066FF);
            holder.secretCode.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            holder.secretCodeDesc.setVisibility(View.GONE);
            holder.secretCodeDial.setVisibility(View.GONE);
        } else {
            holder.secretCode.setText(secretCode[position][0]);
            holder.secretCodeDesc.setText(secretCode[position][1]);
            /** Dial Image Set*/
            if (!secretCode[position][2].equalsIgnoreCase("1"))
                holder.secretCodeDial.setImageResource(R.drawable.call);
            // count grows by one each time an item row is built, including rows rebuilt while
            // scrolling.
            count++;
            holder.secretCodeDial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An unencoded '#' would start the URI fragment and be cut from the number, so
                    // it becomes "%23". For example, "*123#" turns into "tel:*123%23". ACTION_DIAL
                    // only fills the dialer and does not place the call.
                    String secretCode_item = holder.secretCode.getText().toString().trim().replace("#", Uri.encode("#"));
                    Uri call = Uri.parse("tel:" + secretCode_item);
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, call);
                    context.startActivity(dialIntent);
                }
            });
            holder.secretCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String secretCodeText;
                    // Below Honeycomb only the text-based android.text.ClipboardManager exists.
                    // From Honeycomb on, the ClipData API is used with the label "Code". Both
                    // paths copy the trimmed code text.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        secretCodeText = holder.secretCode.getText().toString().trim();
                        clipboard.setText(secretCodeText);
                    } else {
                        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        secretCodeText = holder.secretCode.getText().toString().trim();
                        ClipData clip = ClipData.newPlainText("Code", secretCodeText);
                        clipboard.setPrimaryClip(clip);
                    }
                    Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_LONG).show();
                }
            });
        }
        return rowView;
    }
}
