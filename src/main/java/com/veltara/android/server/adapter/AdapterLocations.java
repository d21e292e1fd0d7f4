/*
 * Binds a list of ServerPro records into RecyclerView location tiles, each showing country, city,
 * latency text, a small and a large flag read from app assets, a latency icon and a favourite
 * star. onCreateViewHolder inflates a tile and gives the click listener to a viewholder, which
 * holds it weakly, and onBindViewHolder fills the views and wires key and click handlers for that
 * position. A tapped tile reports its server's CFID through ServerClickListener. D-pad handling
 * treats positions as rows of three: left on a row's first tile calls NavigationMenuCallback, and
 * down on the last three tiles can keep focus in place.
 */
package com.veltara.android.server.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.server.model.ServerPro;
import com.veltara.android.tvnavigation.interfaces.NavigationMenuCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AdapterLocations extends RecyclerView.Adapter<AdapterLocations.viewholder> {
    /**
     * The caller's list is used as is, so getItemCount and every bind read it directly and changes
     * to it need a notify call.
     */
    ArrayList<ServerPro> data;
    Context context;
    int previousPosition = -1;
    boolean previousSelected = false;
    int totalValue = 0;
    /**
     * Passed to every viewholder; the two-argument constructor sets it to null.
     */
    private final ServerClickListener listener;


    /**
     * Set only by the four- and five-argument constructors; the D-pad-left handler in
     * onBindViewHolder calls it.
     */
    private NavigationMenuCallback navigationMenuCallback;

    public AdapterLocations(ArrayList<ServerPro> srvlist, Context context) {
        this.data = srvlist;
        this.context = context;
        this.listener=null;
    }

    public AdapterLocations(ArrayList<ServerPro> srvlist, Context context, ServerClickListener listener) {
        this.data = srvlist;
        this.listener = listener;
        this.context = context;
    }

    public AdapterLocations(ArrayList<ServerPro> srvlist, Context context, ServerClickListener listener, NavigationMenuCallback navigationMenuCallback) {
        this.data = srvlist;
        this.listener = listener;
        this.context = context;
        this.navigationMenuCallback = navigationMenuCallback;
    }

    /**
     * Stays false unless the five-argument constructor sets it; while false, D-pad down on the
     * last three positions keeps focus on the tile.
     */
    boolean isMove = false;

    /**
     * The Boolean argument is unboxed when assigned, so passing null throws NullPointerException.
     */
    public AdapterLocations(ArrayList<ServerPro> srvlist, Context context, ServerClickListener listener, NavigationMenuCallback navigationMenuCallback,Boolean isMove) {
        this.data = srvlist;
        this.listener = listener;
        this.context = context;
        this.navigationMenuCallback = navigationMenuCallback;
        this.isMove = isMove;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout_* attributes on the tile's root view are not
        // applied by the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.recentloclayout, null);
        return new viewholder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, final int position) {
        ServerPro model = data.get(position);
        holder.countryname.setText(model.getCountryName());

        holder.tvCityName.setText(model.getName());
        holder.tvLetancy.setText(model.getLetancy() + " ms");

        // The model's flag code names both asset files, with "uk" in any case replaced by "gb", so
        // "UK" becomes flag/gb.png and flags/GB.png.
        String countrycode = model.getFlag();
        if(countrycode.equalsIgnoreCase("uk")){
            countrycode = "gb";
        }
        String imagePath = "flag" + File.separator + countrycode.toLowerCase() + ".png"; // for small flag
        String imagePathFull = "flags" + File.separator + countrycode.toUpperCase() + ".png"; // for big flag

        // If either asset cannot be opened, IOException is caught, its text is shown in a toast,
        // and the image views keep whatever drawables a recycled holder already had.
        try {
            InputStream ims = context.getAssets().open(imagePath);
            InputStream imsFull = context.getAssets().open(imagePathFull);

            Drawable d = Drawable.createFromStream(ims, null);
            Drawable dFull = Drawable.createFromStream(imsFull, null);

            holder.countryimage.setImageDrawable(d);
            holder.ivCountryFull.setImageDrawable(dFull);
            ims.close();
            imsFull.close();

        } catch (IOException ex) {
            Toast.makeText(context, ex.toString(), Toast.LENGTH_LONG).show();

            ex.printStackTrace();
        }

        data.get(position).getIsSelected();
        data.get(position).isReachable();

        // Levels 2 and 3 share the yellow icon and 4 and 5 the red one, and level 0 also gets red
        // through the else branch; for example 500 ms gives 25 percent, level 2, yellow.
        int letancy = calculateLetancy(data.get(position).getLetancy());
        if (letancy > 0) {
            switch (letancy) {
                case 1:
                    holder.ivLetancy.setImageResource(R.drawable.green_latency);
                    break;
                case 2:
                    holder.ivLetancy.setImageResource(R.drawable.yellow_latency);
                    break;
                case 3:
                    holder.ivLetancy.setImageResource(R.drawable.yellow_latency);
                    break;
                case 4:
                    holder.ivLetancy.setImageResource(R.drawable.red_latency);
                    break;
                case 5:
                    holder.ivLetancy.setImageResource(R.drawable.red_latency);
                    break;

            }
        } else {
            holder.ivLetancy.setImageResource(R.drawable.red_latency);
        }

        // Tapping the star only redraws every row, so the star shown afterwards still comes from
        // model.isFavourite() on the next bind.
        holder.ivFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyDataSetChanged();
            }
        });
        // The star background is set on every bind so that a recycled view does not keep the
        // previous row's star.
        if (model.isFavourite()) {
            holder.ivFav.setBackgroundResource(R.drawable.star_fill);
        } else {
            holder.ivFav.setBackgroundResource(R.drawable.star_blank);
        }

        // The handler keeps the position of this bind, and returning false lets the default focus
        // search still handle the key.
        holder.view3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {

                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (i) {
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            // True for positions 0, 3, 6 and so on, the first tile in each group
                            // of three.
                            if (position % 3 == 0) {
                                Log.d("moveleft","move 0");
                                navigationMenuCallback.navMenuToggle(true);
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            // keep focus inside the list on the last row
                            if (!isMove) {
                                // With 10 items this matches positions 7, 8 and 9, and pointing
                                // next-focus-down at the tile's own id keeps focus on it.
                                if (position == data.size() - 1 || position == data.size() - 2 || position == data.size() - 3) {
                                    Log.d("moveleft", "move 2");
                                    holder.view3.setNextFocusDownId(holder.view3.getId());
                                }
                            }
                            break;
                    }
                }
                return false;
            }
        });

        // Orientation is read from the context's resources on every bind, so a holder bound in
        // portrait gets no view3 click handler.
        int orientation = context.getResources().getConfiguration().orientation;

        // Only in landscape does view3 get its own
        // click handler, while the whole item view is clickable in every orientation.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            holder.view3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time rather than using the captured
                    // position, so the CFID belongs to the tile's current index.
                    holder.listenerRef.get().onServerClick(data.get(holder.getAdapterPosition()).getCFID());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * indexOf relies on ServerPro.equals; if the item is absent it returns -1 and data.remove(-1)
     * throws IndexOutOfBoundsException.
     */
    private void removeItem(ServerPro item) {
        int currPosition = data.indexOf(item);
        data.remove(currPosition);
        notifyItemRemoved(currPosition);
    }

    /**
     * Looks up the tile's views once and keeps the listener only through a WeakReference, so the
     * holder does not keep it alive.
     */
    public class viewholder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private WeakReference<ServerClickListener> listenerRef;
        ImageView countryimage,ivCountryFull, ivLetancy;
        TextView countryname, tvLetancy,tvCityName;
        ImageView ivFav;
        ConstraintLayout llMain;
        View view3;

        public viewholder(View itemView, ServerClickListener listener) {
            super(itemView);
            listenerRef = new WeakReference<>(listener);
            countryimage = (ImageView) itemView.findViewById(R.id.rcountryimg);
            countryname = (TextView) itemView.findViewById(R.id.rcountrynamebox);
            ivCountryFull = (ImageView) itemView.findViewById(R.id.ivCountryFull);
            ivFav = (ImageView) itemView.findViewById(R.id.ivFav);
            tvLetancy = (TextView) itemView.findViewById(R.id.tvLetancy);
            ivLetancy = (ImageView) itemView.findViewById(R.id.ivLetancy);
            tvCityName = (TextView) itemView.findViewById(R.id.tvCityName);
            llMain = itemView.findViewById(R.id.llMain);
            view3 = itemView.findViewById(R.id.view3);
            // Makes the whole tile clickable in every orientation, through onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // listenerRef.get() returns null when no listener was given or it has been collected.
            listenerRef.get().onServerClick(data.get(getAdapterPosition()).getCFID());
        }
    }

    /**
     * Receives the CFID string of the tapped server.
     */
    public interface ServerClickListener {
        void onServerClick(String cfid);
    }

    // Maps latency to a level: 0 unknown, 1 good, 2-3 medium, 4-5 poor
    private int calculateLetancy(float letancy) {
        // For example 250 ms gives 12.5 and level 1, 700 ms gives 35 and level 2, and 2500 ms
        // gives 125 and level 5.
        float tempLetancy = (letancy / 2000) * 100;
        // Each band starts at its edge, so exactly 300, 800, 1200 or 1600 ms (percent 15, 40, 60,
        // 80) starts the next band; zero and negative latency return 0.
        boolean isLetancyFine = tempLetancy > 0 & tempLetancy < 15;
        boolean isLetancy1 = tempLetancy >= 15 & tempLetancy < 40;
        boolean isLetancy2 = tempLetancy >= 40 & tempLetancy < 60;
        boolean isLetancy3 = tempLetancy >= 60 & tempLetancy < 80;
        boolean isLetancy4 = tempLetancy >= 80;

        // The bands do not overlap, so the order of the checks does not change the result; NaN
        // fails every comparison and returns 0.
        if (isLetancyFine) {
            return 1;
        } else if (isLetancy1) {
            return 2;
        } else if (isLetancy2) {
            return 3;
        } else if (isLetancy3) {
            return 4;
        } else if (isLetancy4) {
            return 5;
        } else
            return 0;


    }

}
