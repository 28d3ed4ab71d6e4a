/*
 * Room type converters that store the participant list and the server response models as JSON
 * text, using one shared Gson instance.
 */
package com.brasalio.callerid.spamcallblocker.commons.msgUtil

import androidx.room.TypeConverter
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SimpleContact
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.AppUserResponseModel
import com.brasalio.callerid.spamcallblocker.serverSide.models.searchNumber.ResultsModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room stores these fields as JSON text.
 */
class Converters {
    private val gson = Gson()

    /**
     * Gson returns null for empty input or the JSON text null; that case falls back to an empty
     * list.
     */
    @TypeConverter
    fun jsonToSimpleContactList(value: String): ArrayList<SimpleContact> =
        gson.fromJson(value, object : TypeToken<ArrayList<SimpleContact>>() {}.type) ?: ArrayList()

    @TypeConverter
    fun simpleContactListToJson(list: ArrayList<SimpleContact>): String = gson.toJson(list)

    /**
     * A null model is written as the text null, which jsonToAppUserResponseModel turns back into
     * null.
     */
    @TypeConverter
    fun AppUserResponseModelToJson(model: AppUserResponseModel?): String = gson.toJson(model)

    @TypeConverter
    fun jsonToAppUserResponseModel(value: String): AppUserResponseModel? =
        gson.fromJson(value, AppUserResponseModel::class.java)

    @TypeConverter
    fun ResultsModelToJson(model: ResultsModel?): String = gson.toJson(model)

    @TypeConverter
    fun jsonToResultsModel(value: String): ResultsModel? = gson.fromJson(value, ResultsModel::class.java)
}
