/*
 * Two-valued setting telling whether do-not-disturb is activated or deactivated.
 */
package com.brasalio.callerid.spamcallblocker.commons

enum class DoNotDisturb {
    ACTIVATED,
    DEACTIVATED,
}
