/*
 * Binds Geoname search results to rows of row_items_history, each showing the place name with its
 * adminName1 on a second line. As in the history adapter, the list sits in the companion object so
 * every ViewHolder reaches it directly. A tap passes the holder's adapter position and the full
 * list to OnPlaceClickListener.onClick, and the caller picks the place by index.
 */
package com.example.speedcameradetector.Modules.Weather.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.speedcameradetector.R
import com.example.speedcameradetector.Utils_MVVM.network.Models.search.Geoname

class SearchPlacesAdapter (
    Dataset: List<Geoname>, var mOnPlaceClickListener: OnPlaceClickListener

) : RecyclerView.Adapter<SearchPlacesAdapter.ViewHolder>() {
    companion object {
       /**
        * All instances share this one list, and the most recently constructed adapter's dataset
        * replaces it for every adapter and holder.
        */
       private lateinit var placesList: List<Geoname>
    }
    init {
        placesList = Dataset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_items_history, parent, false)
        return ViewHolder(view,mOnPlaceClickListener)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val geoname = placesList!![position]
        // For example, name "Paris" and adminName1 "Île-de-France" are shown as two lines, "Paris"
        // above "Île-de-France".
        holder.name.text = "${geoname.name}\n${geoname.adminName1}"
    }

    override fun getItemCount(): Int {
        return placesList!!.size
    }

     class ViewHolder(v: View,  var onPlaceClickListener: OnPlaceClickListener) :
        RecyclerView.ViewHolder(v), View.OnClickListener {
        var name: TextView
        var temp: TextView

        var image: ImageView

        override fun onClick(v: View) {
            onPlaceClickListener.onClick(adapterPosition, placesList)


        }

        init {
            name = v.findViewById(R.id.name)
            temp = v.findViewById(R.id.temp)
            image = v.findViewById(R.id.icon)
            v.setOnClickListener(this)
        }
    }

    interface OnPlaceClickListener {
        fun onClick(
            position: Int,
            places: List<Geoname>
        )
    }

}
