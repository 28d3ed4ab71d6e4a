// Stand-in for the Google Mobile Ads SDK's MediaView (play-services-ads, not served): the media slot
// of a native ad layout; with no ad it stays empty.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
