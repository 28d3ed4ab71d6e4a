// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting, not served): one chart value.
package com.github.mikephil.charting.data

open class Entry(val y: Float)
