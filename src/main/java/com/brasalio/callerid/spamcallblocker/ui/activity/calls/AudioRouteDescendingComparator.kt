/*
 * Sorts QzAudioRoute items by route, highest first; every element compared must be a QzAudioRoute
 * or the cast throws.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.calls

import com.brasalio.callerid.spamcallblocker.commons.callservice.QzAudioRoute

internal class AudioRouteDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((b as QzAudioRoute).route, (a as QzAudioRoute).route)
    }
}
