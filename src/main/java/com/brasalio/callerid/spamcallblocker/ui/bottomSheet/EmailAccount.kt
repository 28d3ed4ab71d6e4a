package com.brasalio.callerid.spamcallblocker.ui.bottomSheet

/**
 * An account contacts can be saved to: its name (the e-mail address) and account type.
 */
data class EmailAccount(val name: String, val type: String)
