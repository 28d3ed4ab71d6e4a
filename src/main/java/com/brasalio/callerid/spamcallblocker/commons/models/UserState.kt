/*
 * Three-way result state: found, not found, or error.
 */
package com.brasalio.callerid.spamcallblocker.commons.models

enum class UserState {
    FOUND,
    NOTFOUND,
    ERROR
}
