/*
 * Binds saved parking points into RecyclerView rows that show each address and carry five action
 * controls. Each ViewHolder registers itself as the click listener for navigate, copy, share,
 * share pin and delete. It forwards a tap to the OnParkingClickListener handed in by the adapter,
 * passing the row position and the full list. The list lives in the companion object, so it is set
 * when an adapter is built and every ViewHolder reads it from there.
 */
package com.example.speedcameradetector.Modules.ParkingManager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.speedcameradetector.R
import com.example.speedcameradetector.SpeedRoomDBMVVM.ParkingPoints

class PinParkingAdapter(
    Dataset: List<ParkingPoints>,
    var mOnParkingClickListener: OnParkingClickListener
) :
    RecyclerView.Adapter<PinParkingAdapter.ViewHolder>() {
    /**
     * The dataset goes into the companion field, replacing whatever list an earlier adapter
     * instance stored there; ViewHolders read this shared field on click.
     */
    init {
        parkingPointsList = Dataset
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_items_parking, parent, false)
        return ViewHolder(itemView, mOnParkingClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the address is bound per position. The action controls need no data, since a click
        // finds its row through adapterPosition.
        holder.address.text = parkingPointsList[position].address
    }

    override fun getItemCount(): Int {
        return parkingPointsList.size
    }

    /**
     * Views are looked up once in the constructor and the listener is kept, so onBindViewHolder
     * only has to set text.
     */
    class ViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
        var address: TextView
        var navigate: TextView
        var copy: TextView
        var share: TextView
        var share_pin: TextView
        var delete: ImageView
        var onParkingClickListener: OnParkingClickListener

        constructor(v: View, onParkingClickListener: OnParkingClickListener) : super(v) {
            address = v.findViewById<TextView>(R.id.address)
            navigate = v.findViewById<TextView>(R.id.navigate)
            copy = v.findViewById<TextView>(R.id.copy)
            share = v.findViewById<TextView>(R.id.share)
            share_pin = v.findViewById<TextView>(R.id.share_pin)
            delete = v.findViewById(R.id.delete)
            this.onParkingClickListener = onParkingClickListener
            navigate.setOnClickListener(this)
            copy.setOnClickListener(this)
            share.setOnClickListener(this)
            share_pin.setOnClickListener(this)
            delete.setOnClickListener(this)
        }

        /**
         * adapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being removed or
         * rebound; such a click is dropped. Otherwise it is passed on with the whole list.
         */
        override fun onClick(v: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // Dispatch goes by the id of the tapped view, and each of the five registered controls
            // maps to one listener method.
            when (v.id) {
                R.id.navigate -> onParkingClickListener.onNavigateClick(
                    adapterPosition,
                    parkingPointsList
                )

                R.id.copy -> onParkingClickListener.onCopyClick(
                    adapterPosition,
                    parkingPointsList
                )

                R.id.share -> onParkingClickListener.onShareClick(
                    adapterPosition,
                    parkingPointsList
                )

                R.id.share_pin -> onParkingClickListener.onSharePinClick(
                    adapterPosition,
                    parkingPointsList
                )

                R.id.delete -> onParkingClickListener.onDeleteClick(
                    adapterPosition,
                    parkingPointsList
                )
            }
        }
    }

    /**
     * Each callback gets the position plus the whole list rather than one item, so the handler
     * indexes the list itself; for example, position 2 means parkingPointsList[2].
     */
    interface OnParkingClickListener {
        fun onNavigateClick(position: Int, parkingPointsList: List<ParkingPoints>?)
        fun onCopyClick(position: Int, parkingPointsList: List<ParkingPoints>?)
        fun onShareClick(position: Int, parkingPointsList: List<ParkingPoints>?)
        fun onSharePinClick(position: Int, parkingPointsList: List<ParkingPoints>?)
        fun onDeleteClick(position: Int, parkingPointsList: List<ParkingPoints>?)
    }

    companion object {
        /**
         * Being lateinit, this field throws UninitializedPropertyAccessException if it is read
         * before any adapter has been constructed.
         */
        private lateinit var parkingPointsList: List<ParkingPoints>
    }
}
