/*
 * Shows a list of port numbers with a checkbox on each row and reports taps to a
 * PortClickListener. The selected port is held as a string in port, and binding checks only the
 * row whose number text equals it. Each holder reaches the listener through a WeakReference and
 * passes the tapped row's port as a string.
 */
package com.veltara.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltara.android.R
import java.lang.ref.WeakReference

class WgPortAdapter(var list: List<Int> , var context: Context
                 , private var listener: PortClickListener
                 ,selectedPort : String):RecyclerView.Adapter<WgPortAdapter.Myview>() {

    /**
     * Holds text, not a number, so binding compares against port.toString(). For example,
     * selectedPort "51820" checks the row for 51820 and unchecks every other row.
     */
    lateinit var port : String
    init {
        port = selectedPort
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Myview {
        val rowView = LayoutInflater.from(context).inflate(R.layout.custom_list_item , parent , false)
        return Myview(rowView, listener )
    }


    override fun onBindViewHolder(holder: Myview, position: Int) {
        val port = list[position]

        holder.notiTitle.text = port.toString()

        // Recycled holders must not keep a previous row's checked state
        holder.ckBox.isChecked = port.toString() == this.port


    }

    override fun getItemCount(): Int {
        return list.size
    }



    inner class Myview (itemView : View,listener: PortClickListener):RecyclerView.ViewHolder(itemView),View.OnClickListener{
         var notiTitle : TextView = itemView.findViewById(R.id.item_text)
         var ckBox : CheckBox = itemView.findViewById(R.id.checkBoxx)
        /**
         * A weak reference lets the listener be garbage-collected; once it has been, taps do
         * nothing.
         */
        private val listenerRef = WeakReference(listener)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listenerRef.get()?.onPortClick(list.get(adapterPosition).toString())
        }
    }

     interface PortClickListener{
        fun onPortClick(portNum : String )
    }
}
