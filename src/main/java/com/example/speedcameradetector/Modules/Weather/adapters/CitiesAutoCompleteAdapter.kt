/*
 * Backs a city auto-complete field with a list of CitiesDatum and a case-insensitive prefix
 * filter. The constructor list becomes both listAllCities, which getCount, getItem and getView
 * read, and resultList, the set that ListFilter searches. publishResults replaces only
 * listAllCities, so the rows show the latest matches while each new search still starts from
 * resultList. Each row shows nameCity and carries codeIataCity in its text view's tag.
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
import com.example.speedcameradetector.Utils_MVVM.network.Models.city.CitiesDatum

/**
 * Both context and the list are asserted non-null with !!, so passing null throws while the
 * adapter is being built.
 */
class CitiesAutoCompleteAdapter(
    context: Context?,
    resource: Int,
    listAllcitys: ArrayList<CitiesDatum>?,
) : ArrayAdapter<CitiesDatum?>(context!!, resource, listAllcitys!!) {
    /**
     * Rows currently shown; publishResults swaps in each filter result.
     */
    private var listAllCities: ArrayList<CitiesDatum>? = null
    /**
     * List searched by ListFilter; set in init and not changed by publishing results.
     */
    var resultList: ArrayList<CitiesDatum>? = null
    private val itemLayout = resource
    private val listFilter = ListFilter()

    init {
        listAllCities = listAllcitys
        resultList = listAllCities
    }

    override fun getCount(): Int {
        return listAllCities!!.size
    }

    override fun getItem(position: Int): CitiesDatum? {
        // nameCity is read with !!, so an item with a null name throws here before it is returned.
        Log.d("CustomListAdapter", listAllCities!![position].nameCity!!)
        return listAllCities!![position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        if(view == null) {
            view = LayoutInflater.from(parent.context)
               .inflate(itemLayout, parent, false);
        }
        val countryView = view!!.findViewById<TextView>(R.id.name)
        countryView.text = listAllCities!![position].nameCity
        // Set the data into tag
        countryView.tag = listAllCities!![position].codeIataCity

        return view
    }

    override fun getFilter(): Filter {
        return listFilter
    }

    inner class ListFilter : Filter() {
        private val lock = Any()
        /**
         * Matches prefixes on nameCity after lowercasing both sides: with "par", "Paris" matches
         * and "Lyon" does not. An empty prefix returns resultList itself, which brings back every
         * city.
         */
        override fun performFiltering(prefix: CharSequence): FilterResults {
            val results = FilterResults()
            // Keep a copy of the full list to filter from
            if(resultList == null)
            {
                synchronized(lock) {
                    resultList = ArrayList(listAllCities)
                }
            }
            // if constraint is empty return the original names
            if (prefix.isEmpty()) {
                synchronized(lock) {
                    results.values = resultList
                    results.count = resultList!!.size
                }
            } else {
                val searchStrLowerCase = prefix.toString().toLowerCase()
                val matchValues = ArrayList<CitiesDatum>()
                for(dataItem in resultList!!) {
                    if(dataItem.nameCity!!.toLowerCase().startsWith(searchStrLowerCase)) {
                        matchValues.add(dataItem)
                    }
                }
                results.values = matchValues
                results.count = matchValues.size
            }

            return results
        }
        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?,
        ) {
            // A result with zero matches invalidates the list instead of just notifying a change.
            listAllCities = results!!.values as ArrayList<CitiesDatum>?
            if(results.count > 0)
                notifyDataSetChanged()
            else
                notifyDataSetInvalidated();
        }
    }

}
