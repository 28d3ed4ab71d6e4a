// Stand-in for the ads SDK's NativePreloadState (com.ads.control, not served): where a native preload
// stands. Consume = an ad is ready to take; Complete = the preload ended.
package com.ads.control.helper.adnative.preload

sealed class NativePreloadState {
    object None : NativePreloadState()
    object Consume : NativePreloadState()
    object Complete : NativePreloadState()
}
