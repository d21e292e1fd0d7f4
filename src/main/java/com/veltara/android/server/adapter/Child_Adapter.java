/*
 * Lists the servers of one location in a RecyclerView through data binding, showing name, latency
 * text and icon, and a radio button checked for the server whose IsSelected flag is set. Each
 * constructor opens the default Realm instance, which the row layout's click handler uses to move
 * the IsSelected flag to the tapped server in one transaction. That handler then passes the server
 * to MainActivity.setConfigProxy and starts MainActivity, so context is expected to be a
 * MainActivity. A separate click on the binding root reports the CFID through
 * ServerClickListenerChild, held weakly by each view holder.
 */
package com.veltara.android.server.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.veltara.android.R;
import com.veltara.android.activity.MainActivity;
import com.veltara.android.databinding.ChildLayoutBinding;
import com.veltara.android.server.model.ServerPro;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.List;

public class Child_Adapter extends RecyclerView.Adapter<Child_Adapter.MyChildview> {
    /**
     * The caller's list, read directly by onBindViewHolder, getItemCount and the holder's click.
     */
    public List<ServerPro> srvlistchild;
    private LayoutInflater layoutInflater;
    public Context context;
    /**
     * A Realm instance can only be used on the thread that opened it, so the adapter must be built
     * on the thread that handles the clicks.
     */
    public Realm veltaRa;
    Dialog dialog;
    private ServerClickListenerChild listener;

    /**
     * Like the three-argument constructor, with the dialog that shows the list; it keeps the
     * listener and opens the default Realm that row clicks use.
     */
    public Child_Adapter(List<ServerPro> srvlistchild, Context context, Dialog dialog, ServerClickListenerChild listener) {
        this.srvlistchild = srvlistchild;
        this.context = context;
        this.dialog = dialog;
        this.listener = listener;
        veltaRa = Realm.getDefaultInstance();
    }

    public Child_Adapter(List<ServerPro> srvlistchild, Context context, ServerClickListenerChild listener) {
        this.srvlistchild = srvlistchild;
        this.context = context;
        this.listener = listener;

        veltaRa = Realm.getDefaultInstance();
    }

    @NonNull
    @Override
    public Child_Adapter.MyChildview onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The inflater is created once from the parent's context on the first call and reused
        // afterwards.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ChildLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.child_layout, parent, false);

        return new MyChildview(binding, listener);

    }

    @Override
    public void onBindViewHolder(@NonNull Child_Adapter.MyChildview holder, int position) {

        ServerPro model = srvlistchild.get(position);
        holder.binding.txtChildSrvName.setText(model.getName());
        holder.binding.tvLatency.setText(model.getLetancy() + " ms");
        model.isReachable();
        // Both branches set the radio button so that recycled holders do not keep another row's
        // check, and the selected row also requests focus.
        boolean isSel = model.getIsSelected();
        if (isSel) {
            holder.binding.rdSelected.setChecked(true);
            holder.binding.ConstarinMain.requestFocus();
        } else if (!isSel) {
            holder.binding.rdSelected.setChecked(false);
        }
        // Same banding as the icon switch below; for example 900 ms gives 45 percent, level 3,
        // yellow.
        int letancy = calculateLetancy(srvlistchild.get(position).getLetancy());


        if (letancy > 0) {
            switch (letancy) {
                case 1:
                    holder.binding.ivLatency.setImageResource(R.drawable.green_latency);
                    break;
                case 2:
                    holder.binding.ivLatency.setImageResource(R.drawable.yellow_latency);
                    break;
                case 3:
                    holder.binding.ivLatency.setImageResource(R.drawable.yellow_latency);
                    break;
                case 4:
                    holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
                    break;
                case 5:
                    holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
                    break;

            }
        } else {
            holder.binding.ivLatency.setImageResource(R.drawable.red_latency);
        }

        // The handler keeps the model of this bind and looks up its CFID when clicked.
        holder.binding.LayoutChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(context, MainActivity.class);
                    // Both queries run before the transaction; if the tapped server is already
                    // selected, both return it, so it is cleared and set again and stays selected.
                    ServerPro previousSelected = veltaRa.where(ServerPro.class).equalTo("IsSelected", true).findFirst();
                    ServerPro cur = veltaRa.where(ServerPro.class).equalTo("CFID", model.getCFID()).findFirst();
                    // executeTransaction runs the block on this thread and commits it when the
                    // block returns.
                    veltaRa.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            if (previousSelected != null) {
                                previousSelected.setSelected(false);
                                veltaRa.insertOrUpdate(previousSelected);
                            }
                            // If no record has this CFID, cur is null and this throws;
                            // executeTransaction cancels the transaction and rethrows, and the
                            // catch below logs it.
                            cur.setSelected(true);
                            veltaRa.insertOrUpdate(cur);
                        }
                    });
                    ((MainActivity) context).setConfigProxy(cur);
                    // This and the setConfigProxy call need context to be a MainActivity;
                    // otherwise the cast throws ClassCastException after the transaction has
                    // committed, and the catch only logs it.
                    context.startActivity(intent);
                } catch (Exception ex) {
                    Log.d("ChildAdapter", ex.toString());
                    ex.toString();
                    ex.toString();
                }


            }
        });
    }


    @Override
    public int getItemCount() {
        return srvlistchild.size();
    }

    public interface ServerClickListenerChild {
        void onServerClick(String cfid);
    }

    /**
     * Holds the row's binding and routes clicks on its root view to onClick.
     */
    class MyChildview extends RecyclerView.ViewHolder implements View.OnClickListener {
        public WeakReference<ServerClickListenerChild> listenerRef;
        ChildLayoutBinding binding;


        public MyChildview(ChildLayoutBinding binding, ServerClickListenerChild listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listenerRef = new WeakReference<>(listener);
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // listenerRef.get() returns null if the listener has been collected.
            Toast.makeText(context, "click", Toast.LENGTH_SHORT).show();
            listenerRef.get().onServerClick(srvlistchild.get(getAdapterPosition()).getCFID());
        }
    }

    // Maps latency to a level: 0 unknown, 1 good, 2-3 medium, 4-5 poor
    private int calculateLetancy(float letancy) {
        // Scales latency to a percent of 2000 ms, so 100 ms gives 5 and level 1; an exact edge
        // such as 300 ms starts the next band.
        float tempLetancy = (letancy / 2000) * 100;
        // Both operands of & are plain comparisons, so evaluating both sides does no harm; NaN
        // fails every test and returns 0.
        boolean isLetancyFine = tempLetancy > 0 & tempLetancy < 15;
        boolean isLetancy1 = tempLetancy >= 15 & tempLetancy < 40;
        boolean isLetancy2 = tempLetancy >= 40 & tempLetancy < 60;
        boolean isLetancy3 = tempLetancy >= 60 & tempLetancy < 80;
        boolean isLetancy4 = tempLetancy >= 80;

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
