package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.app.Activity
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SearchResult

/**
 * The message search results of the spam page; same rows as QzSearchResultsAdapter.
 */
class SearchResultsAdapter(
    activity: Activity,
    results: ArrayList<SearchResult>,
    highlightText: String,
    onSearchClick: (Any) -> Unit
) : QzSearchResultsAdapter(activity, results, highlightText, onSearchClick)
