/*
 * Builds StringDataViewModel with its repository, because the default factory can only call
 * no-argument constructors. Any other requested class throws IllegalArgumentException.
 */
package com.brasalio.callerid.spamcallblocker.ui.searchHistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class StringDataViewModelFactory(private val repository: StringDataRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(StringDataViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StringDataViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
