package com.brasalio.callerid.spamcallblocker.commons.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A number the user searched for; one row per number.
 */
@Entity(tableName = "searched_numbers")
data class SearchedNumberModel(
    val name: String,
    @PrimaryKey val normalize_Number: String,
    val iso2: String,
)
