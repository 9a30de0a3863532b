/*
 * Binds entries of the static Const.crossPlatformData list to rows inflated from item_ad, each
 * showing a name, an image and a button. Tapping the image or the button opens the entry's package
 * through a market: URI, with a toast when no app can handle it. getItemCount caps the rows at
 * three only when the constructor's ad_Count string is exactly "3" and otherwise shows every
 * entry. The adapter keeps no copy of the list, so changes to the static list, such as a shuffle,
 * appear in later binds.
 */
package com.bralarex.mobilenumberlocation.Model;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralarex.mobilenumberlocation.R;
import com.squareup.picasso.Picasso;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {

    Context context;
    /**
     * Read only by getItemCount to decide whether to cap the row count.
     */
    String Adcount;

    public MoviesAdapter(Context context,  String ad_Count) {
        this.context = context;
        this.Adcount = ad_Count;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ad, parent, false);
        return new MoviesAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Selected state is what a marquee-ellipsized TextView needs to scroll, if the layout uses
        // marquee.
        holder.textView.setSelected(true);
        holder.textView.setText(Const.crossPlatformData.get(position).getAppName());

        // The listener keeps the position from this bind and looks the entry up again on click, so
        // it opens whatever entry is at that index when tapped.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
                // ACTION_VIEW on a market: URI goes to an installed app that handles that scheme;
                // if there is none, startActivity throws ActivityNotFoundException, which is
                // caught below.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        // PrimaryLogos is used only when its text contains ".jpg", ".png" or ".jpeg" anywhere; for
        // example, a value ending in ".gif" falls back to Logo.
        if (Const.crossPlatformData.get(position).getPrimaryLogos().contains(".jpg") || Const.crossPlatformData.get(position).getPrimaryLogos().contains(".png") || Const.crossPlatformData.get(position).getPrimaryLogos().contains(".jpeg")) {
            // Picasso loads in the background and sets the image on the view once it arrives.
            Picasso.get().load(Const.crossPlatformData.get(position).getPrimaryLogos()).into(holder.imageView);
        } else {
            Picasso.get().load(Const.crossPlatformData.get(position).getLogo()).into(holder.imageView);
        }

        // Same market action as the button, so tapping the image or the button does the same
        // thing.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Looks up the three views by id once per inflated row, so rebinding a recycled row needs no
     * further lookups.
     */
    public class MyViewHolder  extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;
        Button button;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.name);
            button = itemView.findViewById(R.id.btn);
        }
    }

    @Override
    public int getItemCount() {
        // matches("3") is true only when the whole string is "3". At most three rows are then
        // bound.
        if (Adcount.matches("3")) {
            return Math.min(3, Const.crossPlatformData.size());
        } else {
            // With "All" from BeforeExitActivity and, for example, 10 entries, this returns 10.
            return Const.crossPlatformData.size();
        }
    }
}
