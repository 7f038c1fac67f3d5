/*
 * Feeds a list widget with Geoname search results and narrows them to places whose name starts
 * with a typed prefix, ignoring case. It keeps two references. listAllCities is what getCount,
 * getItem and getView show, and resultList holds the constructor's full set, which the filter
 * searches. ListFilter builds the matching subset in performFiltering, and publishResults puts
 * that subset into listAllCities before notifying the widget. Each new prefix is therefore matched
 * against the full set, not against the previous result.
 */
package com.example.speedcameradetector.Modules.Weather.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView

import com.example.speedcameradetector.R
import com.example.speedcameradetector.Utils_MVVM.network.Models.search.Geoname

class SearchAdapter(
    context: Context?,
    resource: Int,
    listAllCities: ArrayList<Geoname>?
) : ArrayAdapter<Any?>(
    context!!,
    resource, listAllCities!!
) {
    private var listAllCities: ArrayList<Geoname>?
    private val listFilter: ListFilter
    var resultList: ArrayList<Geoname>?
    private val itemLayout: Int
    /**
     * Counts the current filtered list rather than the ArrayAdapter's own copy, so the widget sees
     * only the matches.
     */
    override fun getCount(): Int {
        return listAllCities!!.size
    }

    override fun getItem(position: Int): Geoname {
        val city = listAllCities!![position].countryName
        Log.d("CustomListAdapter", city!!)
        return listAllCities!![position]
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view: View? = convertView
        if (view == null) {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(itemLayout, parent, false)
        }
        val name = view!!.findViewById<TextView>(R.id.name)
        name.text = (listAllCities!![position].countryName + ", "
                + listAllCities!![position].adminName1 +
                ", " + listAllCities!![position].name)
        // The tag carries the coordinates as "lat,lng" text; for example, lat 48.85 and lng 2.35
        // give "48.85,2.35".
        name.tag = "${listAllCities!![position].lat},${listAllCities!![position].lng}"
        return view
    }

    override fun getFilter(): Filter {
        return listFilter
    }

    inner class ListFilter : Filter() {
        private val lock = Any()
        /**
         * Filter runs this off the UI thread, and the lock guards the lazy copy and the read of
         * resultList.
         */
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()
            if (resultList == null) {
                synchronized(lock) { resultList = ArrayList(listAllCities) }
            }
            // An empty prefix hands back the full set, which restores every place.
            if (prefix.isEmpty()) {
                synchronized(lock) {
                    results.values = resultList
                    results.count =
                        resultList!!.size
                }
            } else {
                val prefixString =
                    prefix.toString().toLowerCase()
                val values =
                    resultList
                val count = values!!.size
                val newValues = ArrayList<Geoname>()
                for (i in 0 until count) {

                    val value = values[i]
                    val valueText = value.name!!.toLowerCase()
                    // For example, prefix "Par" becomes "par" and "Paris" lowercases to "paris",
                    // so it is kept while "Lyon" is dropped. Only name is matched, not countryName
                    // or adminName1.
                    if (valueText.startsWith(prefixString)) {
                        newValues.add(value)
                    }
                }
                results.values = newValues
                results.count =
                    newValues.size
            }
            return results
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            // Swaps the displayed list reference, which becomes null when the results carry no
            // values.
            listAllCities = if (results!!.values != null) results.values as ArrayList<Geoname> else null
            // With zero matches the data set is marked invalid instead of changed.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    init {
        this.listAllCities = listAllCities
        // Both fields start as the same reference, and filtering assigns new lists only to
        // listAllCities, so resultList keeps the constructor's list.
        resultList = listAllCities
        listFilter = ListFilter()
        itemLayout = resource
    }
}
