/*
 * Holds the link to the next handler and the shared fallback rules: a failed load or show moves to
 * the next handler, and the last one reports to the callback.
 */
package com.dev.qvk.firstflow.splash

abstract class BaseAdHandler(val callback: AdHandlerCallback) : AdHandler {
    var nextHandler: AdHandler? = null
        private set

    /**
     * Returns the argument rather than this, so a.setNextHandler(b).setNextHandler(c) links a to b
     * to c.
     */
    override fun setNextHandler(handler: AdHandler): AdHandler {
        this.nextHandler = handler
        return handler
    }

    fun onAdFailedToLoad() {
        if (nextHandler != null) {
            nextHandler?.loadAd()
        } else {
            // No more handlers left, notify the callback
            callback.onFinishLoadAd()
        }
    }

    fun onAdFailedToShow() {
        if (nextHandler != null) {
            nextHandler?.showAd()
        } else {
            // No more handlers left, notify the callback
            callback.onComplete()
        }
    }

    fun assignNextHandler(nextHandler: AdHandler?) {
        this.nextHandler = nextHandler
    }
}
