/*
 * Shows a list of Notification items in a RecyclerView. Each row is inflated from
 * notification_layout, and its holder's two TextViews are filled with the item's title and
 * description, looked up by position.
 */
package com.veltara.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.R
import com.veltara.android.model.Notification
import java.util.ArrayList

class NotificationAdapter (var list: ArrayList<Notification> , var context: Context):RecyclerView.Adapter<NotificationAdapter.Myview>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Myview {
        val rowView = LayoutInflater.from(context).inflate(R.layout.notification_layout , parent , false)

        return Myview(rowView)
    }

    override fun onBindViewHolder(holder: Myview, position: Int) {
           // Position is always below list.size because getItemCount reports that size. Changes to
           // list appear only after the adapter is notified.
           val noti = list[position]

            holder.notiTitle.text = noti.title
            holder.notiDes.text = noti.description


    }

    override fun getItemCount(): Int {
       return list.size
    }


    /**
     * Finds the two TextViews once for each inflated row, so rebinding a recycled row does no view
     * lookups.
     */
    inner class Myview (itemView : View):RecyclerView.ViewHolder(itemView){
        var notiTitle : TextView = itemView.findViewById(R.id.tiTitle)
        var notiDes : TextView = itemView.findViewById(R.id.notiDes)

    }
}
