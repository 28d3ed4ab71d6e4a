// Stand-in for the indicator fast scroller view (the library the committed TextColorUtil belongs to
// is not served). It lists one indicator per section of the RecyclerView it is set up with (the
// first item giving each indicator), runs of text indicators as the lines of one TextView and icons
// as ImageViews; touching or dragging over it highlights the indicator under the finger, scrolls
// the list to that section's first item (showDefaultSectionText) and reports the indicator to the
// registered callbacks.
package com.reddit.indicatorfastscroll

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.databinding.FastScrollerIndicatorIconBinding
import com.brasalio.callerid.spamcallblocker.databinding.FastScrollerIndicatorTextBinding
import com.simplemobiletools.contacts.myapplication.fastScroll.FastScrollItemIndicator

/**
 * Every adapter change clears the selection and rebuilds all children from scratch. To do so it
 * calls getItemIndicator once for each item, so the cost grows with the item count. A touch maps y
 * to a child, then to a line by splitting that child's height evenly among its indicators.
 * Callbacks get that line's centre in this view's coordinates. When the touch ends, highlights are
 * cleared and touchEndedListeners run, which is how FastScrollerThumbView hides its bubble.
 */
class FastScrollerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface ItemIndicatorSelectedCallback {
        fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, indicatorCenterY: Int, itemPosition: Int)
    }

    val itemIndicatorSelectedCallbacks: MutableList<ItemIndicatorSelectedCallback> = ArrayList()
    internal val touchEndedListeners: MutableList<() -> Unit> = ArrayList()

    private val textAppearance: Int
    private val textColor: ColorStateList?
    private val iconColor: ColorStateList?
    private val iconSize: Int
    private val textPadding: Int

    private var recyclerView: RecyclerView? = null
    private var getItemIndicator: (Int) -> FastScrollItemIndicator? = { null }
    private var predicate: ((FastScrollItemIndicator, Int, Int) -> Boolean)? = null
    private var showDefaultSectionText = true

    /** Each child view with the indicators it shows (one per text line) and their item positions. */
    private val sections = ArrayList<Pair<View, List<Pair<FastScrollItemIndicator, Int>>>>()
    private var selected: FastScrollItemIndicator? = null

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateIndicators()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = updateIndicators()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateIndicators()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateIndicators()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = updateIndicators()
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.FastScrollerView)
        textAppearance = a.getResourceId(R.styleable.FastScrollerView_android_textAppearance, 0)
        textColor = a.getColorStateList(R.styleable.FastScrollerView_android_textColor)
        iconColor = a.getColorStateList(R.styleable.FastScrollerView_fastScrollerIconColor)
        iconSize = a.getDimensionPixelSize(R.styleable.FastScrollerView_fastScrollerIconSize, 0)
        textPadding = a.getDimensionPixelSize(R.styleable.FastScrollerView_fastScrollerTextPadding, 0)
        a.recycle()
    }

    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> FastScrollItemIndicator?,
        predicate: ((indicator: FastScrollItemIndicator, indicatorPosition: Int, itemPosition: Int) -> Boolean)? = null,
        showDefaultSectionText: Boolean = true
    ) {
        this.recyclerView?.adapter?.unregisterAdapterDataObserver(dataObserver)
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        this.predicate = predicate
        this.showDefaultSectionText = showDefaultSectionText
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        updateIndicators()
    }

    private fun updateIndicators() {
        val itemCount = recyclerView?.adapter?.itemCount ?: 0
        val firstPositions = LinkedHashMap<FastScrollItemIndicator, Int>()
        for (position in 0 until itemCount) {
            val indicator = getItemIndicator(position) ?: continue
            if (indicator !in firstPositions) firstPositions[indicator] = position
        }
        val shown = firstPositions.toList().filterIndexed { index, (indicator, position) ->
            predicate?.invoke(indicator, index, position) ?: true
        }
        buildViews(shown)
    }

    private fun buildViews(shown: List<Pair<FastScrollItemIndicator, Int>>) {
        removeAllViews()
        sections.clear()
        selected = null
        val inflater = LayoutInflater.from(context)
        var textRun = ArrayList<Pair<FastScrollItemIndicator, Int>>()
        fun addTextRun() {
            if (textRun.isEmpty()) return
            val textView = FastScrollerIndicatorTextBinding.inflate(inflater, this, false).root
            if (textAppearance != 0) TextViewCompat.setTextAppearance(textView, textAppearance)
            textColor?.let(textView::setTextColor)
            textView.setPadding(textPadding, 0, textPadding, 0)
            textView.text = textRun.joinToString("\n") { (it.first as FastScrollItemIndicator.Text).text }
            addView(textView)
            sections.add(textView to textRun)
            textRun = ArrayList()
        }
        for (entry in shown) {
            when (val indicator = entry.first) {
                is FastScrollItemIndicator.Text -> textRun.add(entry)
                is FastScrollItemIndicator.Icon -> {
                    addTextRun()
                    val imageView = FastScrollerIndicatorIconBinding.inflate(inflater, this, false).root
                    imageView.setImageResource(indicator.iconRes)
                    iconColor?.let { imageView.imageTintList = it }
                    if (iconSize > 0) imageView.layoutParams = LayoutParams(iconSize, iconSize)
                    addView(imageView)
                    sections.add(imageView to listOf(entry))
                }
            }
        }
        addTextRun()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                selectAt(event.y.toInt())
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selected = null
                sections.forEach { (view, _) -> if (view is TextView) TextColorUtil.clearHighlight(view) }
                touchEndedListeners.forEach { it() }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun selectAt(y: Int) {
        val (view, entries) = sections.lastOrNull { y >= it.first.top } ?: sections.firstOrNull() ?: return
        val lineHeight = view.height.toFloat() / entries.size
        val index = if (lineHeight > 0) ((y - view.top) / lineHeight).toInt().coerceIn(0, entries.lastIndex) else 0
        val (indicator, itemPosition) = entries[index]
        if (indicator == selected) return
        selected = indicator

        sections.forEach { (other, _) -> if (other is TextView) TextColorUtil.clearHighlight(other) }
        if (view is TextView) {
            val normal = view.currentTextColor
            val pressed = textColor?.getColorForState(intArrayOf(android.R.attr.state_pressed), normal) ?: normal
            TextColorUtil.highlightAtIndex(view, index, pressed)
        }
        if (showDefaultSectionText) {
            val layoutManager = recyclerView?.layoutManager
            if (layoutManager is LinearLayoutManager) layoutManager.scrollToPositionWithOffset(itemPosition, 0)
            else recyclerView?.scrollToPosition(itemPosition)
        }
        val centerY = view.top + ((index + 0.5f) * lineHeight).toInt()
        itemIndicatorSelectedCallbacks.toList().forEach { it.onItemIndicatorSelected(indicator, centerY, itemPosition) }
    }
}
