// Stand-in for MPAndroidChart's PieEntry (com.github.mikephil.charting, not served): one labelled pie slice.
package com.github.mikephil.charting.data

class PieEntry(value: Float, val label: String) : Entry(value)
