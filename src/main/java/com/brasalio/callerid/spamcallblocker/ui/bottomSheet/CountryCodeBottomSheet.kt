/*
 * Shows a searchable list of country dial codes in a bottom sheet and reports the one the user
 * taps. The full list is built once from the parallel arrays in AreaCode and kept in allAreaCode.
 * Each query change rebuilds the list from it. A tap notifies the listener, stores the code in
 * QzSearchNumberActivity.countryCOde, runs the onDismiss callback and closes the sheet. The
 * listener and callback must therefore be set before the user taps.
 */
package com.brasalio.callerid.spamcallblocker.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.AreaCode
import com.brasalio.callerid.spamcallblocker.commons.objAreaCode
import com.brasalio.callerid.spamcallblocker.databinding.SelectCountryBinding
import com.brasalio.callerid.spamcallblocker.ui.BaseBottomSheet
import com.brasalio.callerid.spamcallblocker.ui.activity.QzSearchNumberActivity
import com.brasalio.callerid.spamcallblocker.ui.adapter.QzSelectCountriesAdapter

import java.util.Locale

class CountryCodeBottomSheet : BaseBottomSheet() {
    override fun getTheme(): Int = R.style.UploadDialogBottom
    private var listener: OnCountryCodeSelectedListener? = null
    private var type:String?=null
    private lateinit var binding: SelectCountryBinding
    private lateinit var adapter:QzSelectCountriesAdapter

    /**
     * Holds the unfiltered list; search always filters from this, never from a previous result.
     */
    private lateinit var allAreaCode : ArrayList<objAreaCode>

    private var callbacks2:(()->Unit)?=null
    /**
     * The callback runs only after a country is tapped, not when the sheet is cancelled by back or
     * an outside touch.
     */
    fun onDismiss(call:()->Unit){
        callbacks2 = call
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectCountryBinding.inflate(inflater, container, false)
        isCancelable = true
        return binding.root
    }

    fun setOnCountryCodeSelectedListener(listener: OnCountryCodeSelectedListener) {
        this.listener = listener
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        allAreaCode = getAllAreaCode()
        setupRclvCountries(allAreaCode)

        //search country
        binding.searchName?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isEmpty().not()) {
                    // This bound matches allAreaCode's size because both come from the same array.
                    var countrySize = AreaCode.countryAreaCodes.size
                    var contentFree: ArrayList<objAreaCode> = arrayListOf()
                    for (i in 0 until countrySize) {
                        // Case-insensitive substring match, so "ind" keeps any name containing it;
                        // a null name throws here.
                        if (allAreaCode[i].countriesName?.lowercase(Locale.getDefault())!!
                                .contains(newText.lowercase(Locale.getDefault()))
                        )
                            contentFree.add(allAreaCode[i])
                    }
                    setupRclvCountries(contentFree)
                } else {
                    // An empty query restores the full list.
                    setupRclvCountries(allAreaCode)
                }

                return false
            }

        })
    }



    /**
     * Every call replaces the adapter, so the click position indexes the list currently shown,
     * filtered or not.
     */
    private fun setupRclvCountries(allAreaCode:ArrayList<objAreaCode>){
        adapter = QzSelectCountriesAdapter(context, allAreaCode)
        binding.rclvCountries.adapter = adapter
        binding.rclvCountries.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter.setOnClickListener {
            adapter.getAreaCode(it).toString()
            listener?.onCountryCodeSelected(adapter.getAreaCode(it))
            QzSearchNumberActivity.countryCOde = adapter.getAreaCode(it)
            callbacks2?.let { it() }
            dismiss()
        }
    }

    private fun getAllAreaCode() : ArrayList<objAreaCode>{
        var listCountry = arrayListOf<objAreaCode>()
        var countrySize = AreaCode.countryAreaCodes.size
        for (i in 0 until countrySize) {
            // A code 44 becomes "+44"; the flag and name arrays must be at least as long as the
            // code array.
            listCountry.add(objAreaCode("+"+AreaCode.countryAreaCodes[i],AreaCode.countryFlag[i], AreaCode.countryNames[i]))
        }
        return listCountry
    }

    override fun onStart() {
        super.onStart()
        // An outside touch closes the sheet without notifying the listener or callback.
        dialog?.setCanceledOnTouchOutside(true)
    }

    interface OnCountryCodeSelectedListener {
        fun onCountryCodeSelected(areaCode: String)
    }

}
