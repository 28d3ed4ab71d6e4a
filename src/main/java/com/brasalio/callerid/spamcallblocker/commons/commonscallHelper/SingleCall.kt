/*
 * Phone state that holds the only current call as an android.telecom Call.
 */
package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

import android.telecom.Call

class SingleCall(val call: Call) : PhoneState()
