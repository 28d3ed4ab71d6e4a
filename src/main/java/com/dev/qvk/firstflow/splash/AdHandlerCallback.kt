package com.dev.qvk.firstflow.splash

interface AdHandlerCallback {
    /**
     * Fired when a handler has an ad ready, or when the last handler also failed to load.
     */
    fun onFinishLoadAd()
    fun onComplete() // Called when the last ad has been handled
}
