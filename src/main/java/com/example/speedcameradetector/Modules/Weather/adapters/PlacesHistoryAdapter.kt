/*
 * Binds a list of Weather records to rows of row_items_search. Each row shows the record's
 * countryName and its temp followed by a Celsius sign. The list given to the constructor is stored
 * in the companion object, so each ViewHolder can read it without holding a reference to its
 * adapter. A tap on a row sends the holder's adapter position and that whole list to the listener
 * passed to the adapter.
 */
package com.example.speedcameradetector.Modules.Weather.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.speedcameradetector.R
import com.example.speedcameradetector.SpeedRoomDBMVVM.Weather

class PlacesHistoryAdapter (
    Dataset: List<Weather>, var mOnPlaceClickListener: OnHistoryPlaceClickListener

) : RecyclerView.Adapter<PlacesHistoryAdapter.ViewHolder>() {
    companion object {
       /**
        * Every instance shares this one list, so building another adapter replaces the list that
        * all existing adapters and holders read.
        */
       private lateinit var placesList: List<Weather>
    }
    init {
        placesList = Dataset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_items_search, parent, false)
        return ViewHolder(view,mOnPlaceClickListener)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val weather = placesList!![position]
        holder.name.text = weather.countryName
        // temp is joined as text, so a stored "21" is shown as "21℃".
        holder.temp.text = weather.temp + "℃"
    }

    override fun getItemCount(): Int {
        return placesList!!.size
    }

     class ViewHolder(v: View,  var onPlaceClickListener: OnHistoryPlaceClickListener) :
        RecyclerView.ViewHolder(v), View.OnClickListener {
        var name: TextView
        var temp: TextView

        var image: ImageView

        override fun onClick(v: View) {
            // adapterPosition indexes into placesList and is RecyclerView.NO_POSITION (-1) while
            // the holder has no bound position.
            onPlaceClickListener.onHistoryClick(adapterPosition, placesList)


        }

        init {
            name = v.findViewById(R.id.name)
            temp = v.findViewById(R.id.temp)
            image = v.findViewById(R.id.icon)
            v.setOnClickListener(this)
        }
    }

    interface OnHistoryPlaceClickListener {
        fun onHistoryClick(
            position: Int,
            places: List<Weather>
        )
    }

}
