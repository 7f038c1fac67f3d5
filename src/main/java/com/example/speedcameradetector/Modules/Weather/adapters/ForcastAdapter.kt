/*
 * Shows a daily forecast list in a RecyclerView, each row with an icon, a date and the day
 * temperature. As in the hourly list, the items are held in the companion object so the nested
 * ViewHolder can report a click with its position and the list. Every row uses the same layout.
 */
package com.example.speedcameradetector.Modules.Weather.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.speedcameradetector.R
import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall.Daily

import java.text.SimpleDateFormat
import java.util.Date

class ForcastAdapter(
    var mContext: Context,
    placesList: List<Daily>,
    var mOnDailyWeatherClickListener: OnDailyWeatherClickListener,
) :
    RecyclerView.Adapter<ForcastAdapter.ViewHolder>() {

    interface OnDailyWeatherClickListener {
        fun onDailyWeatherClick(position: Int, days: List<Daily>)
    }

    class ViewHolder(
        v: View,
        onDailyWeatherClickListener: OnDailyWeatherClickListener,
    ) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var date: TextView
        var temp: TextView
        var image: ImageView
        var onDailyWeatherClickListener: OnDailyWeatherClickListener

        init {
            date = v.findViewById(R.id.date)
            temp = v.findViewById(R.id.temp)
            image = v.findViewById(R.id.icon)
            this.onDailyWeatherClickListener = onDailyWeatherClickListener
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is the holder's current index; the list is the companion one.
            onDailyWeatherClickListener.onDailyWeatherClick(adapterPosition, placesList)
        }
    }

    init {
        // Shared across instances, so a newer ForcastAdapter replaces the list that older ones
        // bind.
        Companion.placesList = placesList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.row_items_forecast, parent, false)
        return ViewHolder(v, mOnDailyWeatherClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Daily = placesList.get(position)
        // The icon code from the first weather entry builds the image URL, and Glide loads it into
        // the row.
        Glide.with(mContext).load("http://openweathermap.org/img/w/" + data.weather[0].icon + ".png")
            .into(holder.image);
        // dt is in seconds; multiplying by 1000 gives milliseconds, so 86400 shows as "02 January
        // 1970" in a UTC zone.
        holder.date.setText(convertLongToTime(data.dt.toLong() * 1000))
        // Only the daytime value of temp is shown, followed by the Celsius sign.
        holder.temp.setText(data.temp.day.toString() + "\u2103")
    }

    override fun getItemCount(): Int {
        return placesList.size
    }

    /**
     * The pattern spells out the month name in the default locale and time zone.
     */
    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("dd MMMM yyyy")
        return format.format(date)
    }

    companion object {
        private lateinit var placesList: List<Daily>
    }
}
