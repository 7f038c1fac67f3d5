/*
 * Binds saved Route rows into a RecyclerView, showing "source to destination" for each row, and
 * reports navigate and delete taps to an OnRouteClickListener with the tapped position. The route
 * list sits in a companion field, so every adapter and holder reads the list given to the most
 * recently constructed adapter. SavedRoutsActivity builds a new adapter each time its list
 * changes. Holders wire their own click handling in init and pass the shared list along with the
 * position.
 */
package com.example.speedcameradetector.Modules.SC_OR

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.speedcameradetector.R
import com.example.speedcameradetector.SpeedRoomDBMVVM.Route

class RoutesAdapter(
    routesList: List<Route>,
    var onRouteClickListener: OnRouteClickListener
) : RecyclerView.Adapter<RoutesAdapter.ViewHolder>() {
    /**
     * This overwrites the shared list for every instance, including any earlier adapter.
     */
    init {
        Companion.routesList = routesList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_items_routes, parent, false)
        return ViewHolder(v, onRouteClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val route = routesList[position]
        // For example, sourceName "Home" and destinationName "Office" display as "Home to Office".
        holder.name.text = route.sourceName + " to " + route.destinationName
    }

    override fun getItemCount(): Int {
        return routesList.size
    }

    /**
     * Both callbacks receive the shared list so the receiver can index it with the position; the
     * adapter always passes the non-null companion list despite the nullable type.
     */
    interface OnRouteClickListener {
        fun onDeleteClick(position: Int, routes: List<Route>?)
        fun onNavigateClick(position: Int, routes: List<Route>?)
    }

    class ViewHolder(v: View, var onRouteClickListener: OnRouteClickListener) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var name: TextView
        var navigate: TextView
        var delete: ImageView
        override fun onClick(v: View) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound to a
            // current position; such a click is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Only the delete and navigate views have this holder as their listener, so taps on
            // the name view do nothing.
            when (v.id) {
                R.id.delete -> {
                    onRouteClickListener.onDeleteClick(adapterPosition, routesList)
                }
                R.id.navigate -> {
                    onRouteClickListener.onNavigateClick(adapterPosition,routesList)
                }
            }
        }

        /**
         * Views are looked up once per holder and reused across rebinds, which is why
         * onBindViewHolder only sets text.
         */
        init {
            name = v.findViewById(R.id.name)
            navigate = v.findViewById(R.id.navigate)
            delete = v.findViewById(R.id.delete)
            navigate.setOnClickListener(this)
            delete.setOnClickListener(this)
        }
    }

    companion object {
        // Shared with the view holders, which hand it to the click listener
        private lateinit var routesList: List<Route>
    }
}
