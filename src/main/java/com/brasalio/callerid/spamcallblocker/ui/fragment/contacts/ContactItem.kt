/*
 * Sealed row type: a Header holding a title, or a Contact wrapping a MyContact.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.contacts

import com.brasalio.callerid.spamcallblocker.commons.models.MyContact

sealed class ContactItem {
    data class Header(val title: String) : ContactItem()
    data class Contact(val contact: MyContact) : ContactItem()
}
