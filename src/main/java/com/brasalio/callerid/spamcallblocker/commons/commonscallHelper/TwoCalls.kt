/*
 * Phone state that pairs the active call with the call on hold.
 */
package com.brasalio.callerid.spamcallblocker.commons.commonscallHelper

import android.telecom.Call

class TwoCalls(val active: Call, val onHold: Call) : PhoneState()
