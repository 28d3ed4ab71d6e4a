/*
 * Loads every stored spam number from the database through its DAO as a mutable list.
 */
package com.brasalio.callerid.spamcallblocker.commons

import android.content.Context
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SpamNumber

internal suspend fun Context.loadSpamNumbers(): ArrayList<SpamNumber> {
    val dao = getSpamNumbersDB()
    return dao.getAll() as ArrayList<SpamNumber>
}
