// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting, not served): which value of
// a chart is selected; the code only receives it in OnChartValueSelectedListener.
package com.github.mikephil.charting.highlight

class Highlight
