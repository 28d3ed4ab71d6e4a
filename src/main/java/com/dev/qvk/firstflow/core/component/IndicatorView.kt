/*
 * Custom view that draws a row of maxCount rounded bars, with the one at activeIndex stretched and
 * given the active color. Defaults come from the fields. XML attributes override them once in
 * init, and the two setters change the count or the active dot afterwards. onMeasure reserves room
 * for exactly one wide dot, which matches how onDraw lays them out.
 */
package com.dev.qvk.firstflow.core.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lorlerix.azura.R

/**
 * Row of page dots. The active dot is drawn scale_value times as wide as the others.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var activeColor = 0xFF2196F3.toInt()
    private var defaultColor = 0xFFBDBDBD.toInt()
    private var maxCount = 4
    private var activeIndex = 0
    /**
     * Radius and spacing are in pixels: 4dp at density 2.5 gives a radius of 10 px.
     */
    private var radius = 4f * resources.displayMetrics.density
    private var scaleValue = 2.5f
    private var spacing = 6f * resources.displayMetrics.density

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.IndicatorView).apply {
            activeColor = getColor(R.styleable.IndicatorView_active_color, activeColor)
            defaultColor = getColor(R.styleable.IndicatorView_default_color, defaultColor)
            maxCount = getInt(R.styleable.IndicatorView_max_count, maxCount)
            // The XML attribute for the active index is named active_count.
            activeIndex = getInt(R.styleable.IndicatorView_active_count, activeIndex)
            radius = getDimension(R.styleable.IndicatorView_radius, radius)
            scaleValue = getFloat(R.styleable.IndicatorView_scale_value, scaleValue)
            spacing = getDimension(R.styleable.IndicatorView_spacing, spacing)
            recycle()
        }
    }

    fun setIndicatorMaxCount(count: Int) {
        maxCount = count
        // The count changes the measured width, so a new layout is requested as well as a redraw.
        requestLayout()
        invalidate()
    }

    fun setIndicatorActive(index: Int) {
        activeIndex = index
        // Only the highlight moves and the width stays the same, so no layout pass is needed. An
        // index outside 0 until maxCount leaves every dot in the default color.
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dot = radius * 2
        // At density 1 with defaults the dot is 8 px wide. For 4 dots that gives 8*3 + 8*2.5 + 6*3
        // = 62 px, plus padding.
        val width = dot * (maxCount - 1) + dot * scaleValue + spacing * (maxCount - 1).coerceAtLeast(0)
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((dot + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        for (i in 0 until maxCount) {
            // The active dot is 2*radius*scaleValue wide; a corner radius of radius keeps both
            // ends fully round.
            val width = if (i == activeIndex) radius * 2 * scaleValue else radius * 2
            paint.color = if (i == activeIndex) activeColor else defaultColor
            // Every dot is 2*radius tall, measured from the top padding.
            rect.set(left, top, left + width, top + radius * 2)
            canvas.drawRoundRect(rect, radius, radius, paint)
            left += width + spacing
        }
    }
}
