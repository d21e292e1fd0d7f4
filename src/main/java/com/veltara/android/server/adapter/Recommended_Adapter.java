/*
 * Lists ServerPro entries in a flat RecyclerView, one child_layout row per server with no
 * grouping. Each bind sets the name and latency text, a tick or a plain location icon from the
 * selected flag, a latency-level icon, and a filled or blank star from the favourite flag. The
 * optional Dialog is only stored.
 */
package com.veltara.android.server.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.databinding.ChildLayoutBinding;
import com.veltara.android.server.model.ServerPro;

import java.util.List;

public class Recommended_Adapter extends RecyclerView.Adapter<Recommended_Adapter.MyChildview>
{
    /**
     * Read directly by index, with no copy or filtering.
     */
    public List<ServerPro> srvlistchild;
    private LayoutInflater layoutInflater;
    public Context context;
    Dialog dialog;

    public Recommended_Adapter(List<ServerPro> srvlistchild, Context context, Dialog dialog) {
        this.srvlistchild = srvlistchild;
        this.context = context;
        this.dialog = dialog;
    }
    public Recommended_Adapter(List<ServerPro> srvlistchild, Context context) {
        this.srvlistchild = srvlistchild;
        this.context = context;
    }

    @Override
    public MyChildview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(layoutInflater ==null)
        {
            layoutInflater=LayoutInflater.from(parent.getContext());
        }
        ChildLayoutBinding binding=DataBindingUtil.inflate(layoutInflater,R.layout.child_layout,parent,false);
        return new MyChildview(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyChildview holder, int position) {
        ServerPro childmodel=srvlistchild.get(position);
        holder.binding.txtChildSrvName.setText(childmodel.getName());
        holder.binding.tvLatency.setText(String.valueOf(childmodel.getLetancy())+" "+"ms");
        boolean isReachable=childmodel.isReachable();

        // A selected row gets the tick icon and asks its layout for focus; any other row gets the
        // plain location icon.
        if(childmodel.getIsSelected()==true)
        {
            holder.binding.ivStatus.setBackgroundResource(R.drawable.location_tick);
            holder.binding.ConstarinMain.requestFocus();
        }
        else if ( childmodel.getIsSelected()==false)
        {
            holder.binding.ivStatus.setBackgroundResource(R.drawable.location);
        }


       // Unreachable servers skip the level calculation and always show the red icon, whatever
       // their latency.
       if(isReachable)
       {

            // Uses the same colour grouping as the parent rows. Example: 100 ms is 5%, so level 1
            // and a green icon.
            int ResultingLetancyLevelicon = calculateLetancy(srvlistchild.get(position).getLetancy());
            if (ResultingLetancyLevelicon > 0) {
                switch (ResultingLetancyLevelicon) {
                    case 1: {
                        holder.binding.ivLatency.setImageResource(R.drawable.green_latency);
                    }
                    break;
                    case 2:
                    case 3: {
                        holder.binding.ivLatency.setImageResource(R.drawable.yellow_latency);
                    }
                    break;
                    case 4:
                    case 5: {
                        holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
                    }
                    break;
                }
            } else {
                holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
            }



    }
       else
       {
           holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
       }


   holder.binding.LayoutChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

           }
      });

        // The star reflects isFavourite on every bind, so a recycled row never keeps another
        // server's star.
        if (childmodel.isFavourite()) {
            holder.binding.ivFavSer.setBackgroundResource(R.drawable.star_fill);
        } else {
            holder.binding.ivFavSer.setBackgroundResource(R.drawable.star_blank);
        }

    }

    @Override
    public int getItemCount() {
        return srvlistchild.size();
    }
    /**
     * Every comparison here is strict, so an exact band edge matches no band. 300 ms (15%) returns
     * 0, as do 800, 1200 and 1600 ms, and the caller shows red for 0. Zero or negative latency
     * also gives 0, while 2000 ms (100%) gives 5.
     */
    private int calculateLetancy(float latencyValue) {
        int resultingLevel = 0;
        float percentage = (latencyValue / 2000) * 100;
        if (percentage > 0 & percentage < 15) {
            resultingLevel = 1;
        } else {
            if (percentage > 15 & percentage < 40) {
                resultingLevel = 2;
            } else {
                if (percentage > 40 & percentage < 60) {
                    resultingLevel = 3;
                } else {
                    if (percentage > 60 & percentage < 80) {
                        resultingLevel = 4;
                    } else {
                        if (percentage > 80) {
                            resultingLevel = 5;
                        }
                    }
                }
            }
        }
        return resultingLevel;
    }
    /**
     * Keeps only the binding; every view is filled in onBindViewHolder.
     */
    class MyChildview extends RecyclerView.ViewHolder
    {
        ChildLayoutBinding binding;

        public MyChildview(ChildLayoutBinding binding)
        {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
