/*
 * Contract for one link in an ad chain: load, show, and link onward.
 */
package com.dev.qvk.firstflow.splash

interface AdHandler {
    fun setNextHandler(handler: AdHandler): AdHandler
    fun loadAd()
    fun showAd()
}
