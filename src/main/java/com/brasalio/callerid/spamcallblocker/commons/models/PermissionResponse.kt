/*
 * Two-state result of a permission check: granted or not.
 */
package com.brasalio.callerid.spamcallblocker.commons.models

enum class PermissionResponse {
    GRANTED,
    NOT_GRANTED
}
