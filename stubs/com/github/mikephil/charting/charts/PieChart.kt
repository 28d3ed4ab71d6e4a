// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting, not served): the chart view a
// detail layout declares. The code gives it no entries, so it draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PieChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
