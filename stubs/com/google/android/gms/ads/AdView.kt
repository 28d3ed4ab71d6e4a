// Stand-in for the Google Mobile Ads SDK's AdView (play-services-ads, not served): the banner view.
// No banner ever fills here, so it stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
