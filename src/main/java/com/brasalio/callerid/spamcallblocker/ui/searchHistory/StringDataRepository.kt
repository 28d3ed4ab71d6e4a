/*
 * Sits between the view model and StringDataDao. Each text is wrapped in a new StringData whose id
 * of 0 lets Room generate the key. The blocking DAO writes run on the IO dispatcher, off the
 * caller's thread.
 */
package com.brasalio.callerid.spamcallblocker.ui.searchHistory

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The search history, newest first. Writes run on the IO dispatcher.
 */
class StringDataRepository(private val stringDataDao: StringDataDao) {
    val allStringData: LiveData<List<StringData>> = stringDataDao.getAll()

    suspend fun insert(value: String) = withContext(Dispatchers.IO) {
        stringDataDao.insert(StringData(value))
    }

    suspend fun deleteAll() = withContext(Dispatchers.IO) {
        stringDataDao.deleteAll()
    }
}
