package com.brasalio.callerid.spamcallblocker.dao.serverCall

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.AppUserResponseModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.ResultsModel

/**
 * A number-search reply kept for phoneNumber. user_result and results are stored as JSON text
 * (the database's Converters).
 */
@Entity(tableName = "server_response")
data class ServerNumberResponseModel(
    val phoneNumber: String,
    val status: Boolean,
    val appUser: Boolean,
    val message: String,
    val user_result: AppUserResponseModel,
    val results: ResultsModel,
    val location_info: String?,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
