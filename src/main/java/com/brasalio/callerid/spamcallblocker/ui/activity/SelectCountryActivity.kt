/*
 * Shows a searchable list of countries built from the parallel arrays in AreaCode and saves the
 * chosen one to baseConfig. onCreate builds the full list once, displays it and registers a query
 * listener. On every text change, the listener rebuilds the adapter with the matching entries.
 * Tapping a row writes the country name and code, then closes the activity.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import android.os.Bundle

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brasalio.callerid.spamcallblocker.commons.AreaCode
import com.brasalio.callerid.spamcallblocker.commons.baseConfig
import com.brasalio.callerid.spamcallblocker.commons.objAreaCode
import com.brasalio.callerid.spamcallblocker.databinding.ActivitySelectCountryBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseClass
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSelectCountriesAdapter

import java.util.ArrayList
import java.util.Locale

class SelectCountryActivity : BaseClass<ActivitySelectCountryBinding>(){
    override fun getViewBinding(): ActivitySelectCountryBinding = ActivitySelectCountryBinding.inflate(layoutInflater)


    private var adapter: QzSelectCountriesAdapter? = null
    /**
     * Full list built once in onCreate. Filtering only reads from it, so clearing the query can
     * always restore it.
     */
    private var allAreaCode: ArrayList<objAreaCode>? = null
    private var type: String? = null
    private val context = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        allAreaCode = getAllAreaCode()
        setupRclvCountries(allAreaCode!!)


       binding.searchName.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
          override fun onQueryTextSubmit(query: String): Boolean {
             return false
          }

          override fun onQueryTextChange(newText: String): Boolean {
             if (newText.length>0){
                // The bound is the same size used to build allAreaCode, so every index stays in
                // range.
                val length = AreaCode.countryAreaCodes.size
                val arrayList = ArrayList<objAreaCode>()
                // Keep countries whose name contains the query, ignoring case
                for (i in 0 until length) {
                   if (allAreaCode!![i].countriesName!!.lowercase(Locale.getDefault())
                         .contains(newText.lowercase(Locale.getDefault()))
                   ) {
                      arrayList.add(allAreaCode!![i])
                   }
                }
                setupRclvCountries(arrayList)
             }
             else{
                // An empty query brings back the full list.
                setupRclvCountries(allAreaCode!!)
             }
             return false
          }

       })

    }

    private fun setupRclvCountries(allAreaCode: ArrayList<objAreaCode>) {
        // Each call creates a new adapter and layout manager, so the click listener is attached
        // again for every filtered list.
        adapter = QzSelectCountriesAdapter(context, allAreaCode)
        binding.rclvCountries.setAdapter(adapter)
        binding.rclvCountries.setLayoutManager(
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            )

        // index points into this adapter's current, possibly filtered, list, so the name and code
        // are read from the adapter rather than from AreaCode.
        adapter!!.setOnClickListener { index ->
            baseConfig.countryName = adapter!!.getObjectAreaCode(index).countriesName
            baseConfig.countyCode =adapter!!.getAreaCode(index)
            finish()
        }

    }

    /**
     * Builds one entry per country by reading the same index from countryAreaCodes, countryFlag
     * and countryNames, and prefixes the code with "+". For example, code 1 becomes "+1". The
     * other two arrays must be at least as long as countryAreaCodes.
     */
    private fun getAllAreaCode(): ArrayList<objAreaCode> {
        val list = ArrayList<objAreaCode>()
        val lenght = AreaCode.countryAreaCodes.size
        for (i in 0 until lenght) {
            list.add(
                objAreaCode(
                    "+" + AreaCode.countryAreaCodes[i],
                    AreaCode.countryFlag[i],
                    AreaCode.countryNames[i]
                )
            )
        }
        return list
    }

}
