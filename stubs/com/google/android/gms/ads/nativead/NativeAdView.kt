// Stand-in for the Google Mobile Ads SDK's NativeAdView (play-services-ads, not served): the
// container of a native ad layout; it lays out its children like a FrameLayout.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
