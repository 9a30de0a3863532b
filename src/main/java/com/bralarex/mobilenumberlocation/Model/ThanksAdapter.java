/*
 * Binds the static Const.crossPlatformData entries into rows inflated from item_ty, with the same
 * logic as MoviesAdapter apart from the layout. Each row shows the app name and an image, and both
 * the image and the button fire an ACTION_VIEW intent for a market: URI built from the entry's
 * package name, with a toast if nothing handles it. Rows are limited to three only when the
 * constructor's ad_Count equals "3".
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

public class ThanksAdapter extends RecyclerView.Adapter<ThanksAdapter.MyViewHolder> {

    Context context;

    /**
     * Consulted only in getItemCount; the bind path ignores it.
     */
    String Adcount;

    public ThanksAdapter(Context context,  String ad_Count) {
        this.context = context;
        this.Adcount = ad_Count;
    }

    @NonNull
    @Override
    public ThanksAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ty, parent, false);
        return new ThanksAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ThanksAdapter.MyViewHolder holder, final int position) {

        // Selecting the TextView lets it scroll as a marquee if item_ty sets that ellipsize mode.
        holder.textView.setSelected(true);
        holder.textView.setText(Const.crossPlatformData.get(position).getAppName());
        // The click looks up Const.crossPlatformData by the position captured at bind time, so a
        // reorder of the static list after binding changes which package opens.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + Const.crossPlatformData.get(position).getPackageName());
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme; the catch turns that into a long toast.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, " Unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        // A plain substring test, not a suffix check: a URL such as "a.png?x=1" passes, while one
        // without any of the three extensions loads Logo instead.
        if (Const.crossPlatformData.get(position).getPrimaryLogos().contains(".jpg") || Const.crossPlatformData.get(position).getPrimaryLogos().contains(".png") || Const.crossPlatformData.get(position).getPrimaryLogos().contains(".jpeg")) {
            Picasso.get().load(Const.crossPlatformData.get(position).getPrimaryLogos()).into(holder.imageView);
        } else {
            Picasso.get().load(Const.crossPlatformData.get(position).getLogo()).into(holder.imageView);
        }

        // Mirrors the button listener so the image is a second tap target for the same market
        // link.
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
     * Caches the views found by id in item_ty so that onBindViewHolder only sets their content.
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
        // Only an exact "3" caps the list at three rows. Any other value shows the full list.
        if (Adcount.matches("3")) {
            // With ad_Count "3" and 2 entries this returns 2; with 7 entries it returns 3.
            return Math.min(3, Const.crossPlatformData.size());
        } else {
            return Const.crossPlatformData.size();
        }
    }
}
