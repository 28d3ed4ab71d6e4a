/*
 * Passes through the history LiveData. insert suspends, so the caller picks the scope it runs in.
 * deleteAll runs in viewModelScope and is cancelled when the view model is cleared.
 */
package com.brasalio.callerid.spamcallblocker.ui.searchHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StringDataViewModel(private val repository: StringDataRepository) : ViewModel() {
    val allStringData: LiveData<List<StringData>> = repository.allStringData

    suspend fun insert(value: String) = repository.insert(value)

    fun deleteAll() {
        viewModelScope.launch { repository.deleteAll() }
    }
}
