/*
 * Sorts messages by comparing their date fields, so smaller date values come first.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity

import com.brasalio.callerid.spamcallblocker.commons.msgModel.Message
import java.util.Comparator

class ThreadItemDateComparator : Comparator<Message> {
    override fun compare(o1: Message, o2: Message) = o1.date.compareTo(o2.date)
}
