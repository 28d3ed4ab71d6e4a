package com.brasalio.callerid.spamcallblocker.ui.searchHistory

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One text typed into the number search. A text is kept once; searching it again moves it to the
 * top, because the row is replaced under a new id.
 */
@Entity(tableName = "string_data", indices = [Index(value = ["value"], unique = true)])
data class StringData(
    val value: String,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
