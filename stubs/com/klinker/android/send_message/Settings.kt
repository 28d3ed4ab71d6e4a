// Stand-in for klinker android-smsmms' Settings (com.klinker.android.send_message, not served): the
// sending options the messaging code builds and reads.
package com.klinker.android.send_message

class Settings {
    var sendLongAsMms = true
    var sendLongAsMmsAfter = 3
    var group = true
    var deliveryReports = false
    var subscriptionId = DEFAULT_SUBSCRIPTION_ID

    companion object {
        const val DEFAULT_SUBSCRIPTION_ID = -1
    }
}
