/*
 * Captures the generic type List<String> so that Gson can read JSON string lists.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.google.gson.reflect.TypeToken

class PhoneNumbersTypeToken : TypeToken<List<String>>()
