/*
 * Shows an hourly forecast list in a RecyclerView, each row with an icon, an HH:mm time and a
 * temperature. The list is kept in the companion object so the nested ViewHolder can pass it to
 * the click listener along with the clicked position. The row at companion pos gets view type 1
 * and the selected layout; every other row uses the plain layout. getDateFromUTCTimestamp converts
 * a seconds timestamp into the device's time zone.
 */
package com.example.speedcameradetector.Modules.Weather.adapters

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.speedcameradetector.R
import com.example.speedcameradetector.Weather_MVVM_Retrofit.network.OneCall.Hourly

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DailyAdapter(
    var mContext: Context,
    placesList: List<Hourly>,
    var mOnHourlyClickListener: OnHourlyClickListener,
) :
    RecyclerView.Adapter<DailyAdapter.ViewHolder>() {

    interface OnHourlyClickListener {
        fun onHourlyClick(position: Int, hours: List<Hourly>)
    }

    class ViewHolder(
        v: View,
        onHourlyClickListener: OnHourlyClickListener,
    ) : RecyclerView.ViewHolder(v), View.OnClickListener {
        var time: TextView
        var temp: TextView
        var image: ImageView
        var onHourlyClickListener: OnHourlyClickListener

        init {
            time = v.findViewById(R.id.time)
            temp = v.findViewById(R.id.temp)
            image = v.findViewById(R.id.icon)
            this.onHourlyClickListener = onHourlyClickListener
            v.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Sends the companion list, which belongs to whichever DailyAdapter was constructed
            // last.
            onHourlyClickListener.onHourlyClick(adapterPosition, placesList)
        }
    }

    init {
        // The companion field is shared, so building another DailyAdapter replaces the list that
        // every instance binds and reports on click.
        Companion.placesList = placesList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v: View
        // Type 1 comes from getItemViewType for the row whose index equals pos.
        if (viewType == 1) {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_items_today_selected, parent, false)
        } else {
            v = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_items_today, parent, false)
        }


        return ViewHolder(v, mOnHourlyClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data: Hourly = placesList.get(position)

        Glide.with(mContext).load("http://openweathermap.org/img/w/" + data.weather[0].icon + ".png")
            .into(holder.image);
        // dt is in seconds, so it is multiplied by 1000 for Date: 3600 becomes 3600000 ms, which
        // shows as 01:00 in a UTC zone.
        holder.time.setText(convertLongToTime(data.dt.toLong() * 1000))
        holder.temp.setText(data.temp.toString() + "\u2103")
    }

    /**
     * pos starts at 2, so the third row uses the selected layout until pos is changed.
     */
    override fun getItemViewType(position: Int): Int {
        if (pos == position)
            return 1
        else
            return 0
    }

    override fun getItemCount(): Int {
        return placesList.size
    }

    /**
     * SimpleDateFormat uses the device's default time zone here.
     */
    fun convertLongToTime(time: Long): String {
        val date = Date(time)
        val format = SimpleDateFormat("HH:mm")
        return format.format(date)
    }

    /**
     * Formats the seconds timestamp in UTC, parses that text back as UTC, then formats it again in
     * the default zone. With "HH:mm" and timestamp 0, the UTC text is "00:00" and a UTC+2 device
     * gets "02:00". On any exception it returns whatever date holds: null if the first format
     * failed, otherwise the UTC text.
     */
    fun getDateFromUTCTimestamp(mTimestamp: Long, mDateFormate: String): String? {
        var date: String? = null
        try {
            val cal: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            cal.timeInMillis = mTimestamp * 1000L
            date =
                DateFormat.format(mDateFormate, cal).toString()

            //Time zone convert code
            val sdf = SimpleDateFormat(mDateFormate)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val value = sdf.parse(date)
            val dateFormatter = SimpleDateFormat(mDateFormate)
            dateFormatter.timeZone = TimeZone.getDefault()
            date = dateFormatter.format(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    companion object {
        private lateinit var placesList: List<Hourly>
        /**
         * Index of the row drawn with the selected layout, shared by all DailyAdapter instances.
         */
        var pos = 2
    }
}
