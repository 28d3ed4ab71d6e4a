/*
 * Builds the rows for a call-history screen from RecentsHelper results and returns them through
 * callbacks. getRecentCalls fetches the call log twice: once ungrouped, and once with the caller's
 * grouping choice. It attaches per-number statistics, computed from the ungrouped list, to each
 * grouped entry. It then splits the entries into date sections with header rows and delivers them
 * on the main thread. The other fetch methods wrap or pass helper results straight through and
 * never switch threads, so their callbacks run wherever the helper calls them.
 */
package com.brasalio.callerid.spamcallblocker.mvvm.repo

import android.content.Context
import android.provider.CallLog
import android.util.Log
import com.brasalio.callerid.spamcallblocker.commons.commonscallHelper.RecentsHelper
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.ItemClass
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentDetailModel
import com.brasalio.callerid.spamcallblocker.commons.models.appModels.RecentModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentRepo @Inject constructor(
    val context: Context,
    private val recentHelper: RecentsHelper
) {
    private val TAG = "recentRepo"

    fun getRecentCalls(
        groupSubsequentCalls: Boolean,
        recentCallsCallBack: (ArrayList<ItemClass>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // Passing false gets every call as its own entry, so the statistics below count each
            // call and not just grouped rows.
            recentHelper.getRecentCallsNew(false) { simpleRecentCallList ->
                recentHelper.getRecentCallsNew(
                    groupSubsequentCalls
                ) { groupRecentCallList: List<RecentModel> ->
                    Log.w(
                        TAG, "groupRecentList: " + groupRecentCallList.size
                    )
                    Log.w(TAG, "newDataList model: $groupRecentCallList")
                    val finalList = ArrayList<ItemClass>()
                    // Keyed by phone number, so a number appearing in several grouped rows is
                    // scanned once. All of those rows then share the same RecentDetailModel
                    // instance, whose id, name and photo come from the first such row.
                    val recentDetailModelCache = mutableMapOf<String, RecentDetailModel>()
                    for(model in groupRecentCallList){
                        val phoneNumber = model.phoneNumber
                        val detailModel = recentDetailModelCache.getOrPut(phoneNumber) {
                            calculateRecentDetailModel(model,simpleRecentCallList)
                        }
                        model.recentDetailModel = detailModel
                    }
                    finalList.addAll(groupRecentCallsByDate(groupRecentCallList))
                    // The list is built on the IO dispatcher, and only the callback is moved to
                    // the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        recentCallsCallBack(finalList)
                    }
                }
            }
        }
    }

    /**
     * groupBy keeps keys in order of first appearance and items in input order, so the section
     * order follows the order of the input list. Each section becomes one type 3 header whose text
     * is the date string, followed by one type 0 row per call. For example, three calls on two
     * local days give five items.
     */
    fun groupRecentCallsByDate(recentModels: List<RecentModel>): MutableList<ItemClass> {
        // startTS is read as epoch seconds and converted in the device's default zone. A call near
        // midnight can therefore land in a different section if the zone changes.
        val formatter = DateTimeFormatter.ofPattern("MM, dd, yyyy", Locale.getDefault())
        return recentModels
            .groupBy { recent ->
                Instant.ofEpochSecond(recent.startTS)
                    .atZone(ZoneId.systemDefault())
                    .toLocalDate()
                    .format(formatter)
            }
            .flatMap { (dateString, recentsForDate) ->
                // Type 3 is the date header row, type 0 a call entry
                listOf(
                    ItemClass(
                        3, null, null
                    ).apply { text = dateString }
                ) + recentsForDate.map {
                    ItemClass(
                        0, it, null
                    )
                }
            }.toMutableList()
    }

    /**
     * Always requests grouping (true) and returns plain RecentModel objects, with no headers and
     * no detail statistics.
     */
    fun getSimpleRecentCalls(callback: (ArrayList<RecentModel>?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            recentHelper.getRecentCalls(true) { recentCallList: ArrayList<RecentModel> ->
                callback(recentCallList)
            }
        }
    }
    /**
     * Produces flat type 0 rows with no date headers and no attached RecentDetailModel.
     */
    fun getOnlyRecentCalls(
        groupSubsequentCalls: Boolean,
        recentCallsCallBack: (ArrayList<ItemClass>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            recentHelper.getRecentCalls(groupSubsequentCalls) { recentCallList: ArrayList<RecentModel> ->
                val list = ArrayList<ItemClass>()
                recentCallList.forEach {
                    list.add(
                        ItemClass(
                            0, it, null
                        )
                    )
                }
                recentCallsCallBack(list)
            }
        }
    }

    /**
     * Same row shape as getOnlyRecentCalls, but the source is the helper's blocked-call list.
     */
    fun getBlockedCalls(
        groupSubsequentCalls: Boolean,
        recentCallsCallBack: (ArrayList<ItemClass>?) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            recentHelper.getBlockedCalls(groupSubsequentCalls) { recentCallList: ArrayList<RecentModel> ->
                val list = ArrayList<ItemClass>()
                recentCallList.forEach {
                    list.add(
                        ItemClass(
                            0, it, null
                        )
                    )
                }
                recentCallsCallBack(list)
            }
        }
    }

    /**
     * Matching uses exact string equality, so the same number stored in different formats is
     * counted separately. For example, incoming 30 s, outgoing 20 s and one missed call give total
     * 50, incoming 30, outgoing 20 and missed 1. Calls of any other type add to the total duration
     * and the related list but to no counter.
     */
    private fun calculateRecentDetailModel(
        recentModel: RecentModel,
        recentModels: List<RecentModel>
    ): RecentDetailModel {
        var totalDuration = 0
        var totalIncomingDuration = 0
        var totalOutgoingDuration = 0
        var incomingCalls = 0
        var outgoingCalls = 0
        var missedCalls = 0
        var rejectedCalls = 0
        val relatedCallsList = ArrayList<RecentModel>()

        for (call in recentModels) {
            if (call.phoneNumber == recentModel.phoneNumber) {
                totalDuration += call.duration
                when (call.type) {
                    CallLog.Calls.INCOMING_TYPE -> {
                        incomingCalls++
                        totalIncomingDuration += call.duration
                    }

                    CallLog.Calls.OUTGOING_TYPE -> {
                        outgoingCalls++
                        totalOutgoingDuration += call.duration
                    }

                    CallLog.Calls.MISSED_TYPE -> missedCalls++
                    CallLog.Calls.REJECTED_TYPE -> rejectedCalls++
                }
                relatedCallsList.add(call)
            }
        }
        return RecentDetailModel(
            recentModel.id,
            recentModel.phoneNumber,
            recentModel.name,
            recentModel.photoUri,
            totalDuration,
            totalIncomingDuration,
            totalOutgoingDuration,
            incomingCalls,
            outgoingCalls,
            missedCalls,
            rejectedCalls,
            relatedCallsList
        )
    }
}
