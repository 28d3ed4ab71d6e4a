/*
 * Three choices of navigation icon: a cross, an arrow, or none.
 */
package com.brasalio.callerid.spamcallblocker.commons

enum class NavigationIcon {
    Cross,
    Arrow,
    None,
}
