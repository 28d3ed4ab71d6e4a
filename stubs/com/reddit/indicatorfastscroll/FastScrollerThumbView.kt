// Stand-in for the fast scroller's thumb view (the library the committed TextColorUtil belongs to is
// not served). Set up with a FastScrollerView, it shows the indicator chosen there in a bubble level
// with that indicator while the finger is on the scroller, and hides it on release.
package com.reddit.indicatorfastscroll

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.TextViewCompat
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.databinding.FastScrollerThumbViewBinding
import com.simplemobiletools.contacts.myapplication.fastScroll.FastScrollItemIndicator

/**
 * The bubble starts invisible and is only placed and shown from the scroller's selection callback,
 * clamped to this view's height. setupWithFastScroller moves that callback from any earlier
 * scroller to the new one.
 */
class FastScrollerThumbView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = FastScrollerThumbViewBinding.inflate(LayoutInflater.from(context), this)
    private var fastScrollerView: FastScrollerView? = null

    private val selectionCallback = object : FastScrollerView.ItemIndicatorSelectedCallback {
        override fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, indicatorCenterY: Int, itemPosition: Int) {
            showIndicator(indicator, indicatorCenterY)
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FastScrollerThumbView)
        val textAppearance = a.getResourceId(R.styleable.FastScrollerThumbView_android_textAppearance, 0)
        if (textAppearance != 0) TextViewCompat.setTextAppearance(binding.fastScrollerThumbText, textAppearance)
        a.getColorStateList(R.styleable.FastScrollerThumbView_android_textColor)?.let(binding.fastScrollerThumbText::setTextColor)
        a.getColorStateList(R.styleable.FastScrollerThumbView_fastScrollerIconColor)?.let { binding.fastScrollerThumbIcon.imageTintList = it }
        val iconSize = a.getDimensionPixelSize(R.styleable.FastScrollerThumbView_fastScrollerIconSize, 0)
        if (iconSize > 0) binding.fastScrollerThumbIcon.layoutParams.apply { width = iconSize; height = iconSize }
        a.getColorStateList(R.styleable.FastScrollerThumbView_fastScrollerThumbColor)?.let { binding.fastScrollerThumb.backgroundTintList = it }
        a.recycle()
        binding.fastScrollerThumb.visibility = View.INVISIBLE
    }

    fun setupWithFastScroller(fastScrollerView: FastScrollerView) {
        this.fastScrollerView?.itemIndicatorSelectedCallbacks?.remove(selectionCallback)
        this.fastScrollerView = fastScrollerView
        fastScrollerView.itemIndicatorSelectedCallbacks.add(selectionCallback)
        fastScrollerView.touchEndedListeners.add { binding.fastScrollerThumb.visibility = View.INVISIBLE }
    }

    private fun showIndicator(indicator: FastScrollItemIndicator, indicatorCenterY: Int) {
        val thumb = binding.fastScrollerThumb
        when (indicator) {
            is FastScrollItemIndicator.Text -> {
                binding.fastScrollerThumbText.text = indicator.text
                binding.fastScrollerThumbText.visibility = View.VISIBLE
                binding.fastScrollerThumbIcon.visibility = View.GONE
            }
            is FastScrollItemIndicator.Icon -> {
                binding.fastScrollerThumbIcon.setImageResource(indicator.iconRes)
                binding.fastScrollerThumbIcon.visibility = View.VISIBLE
                binding.fastScrollerThumbText.visibility = View.GONE
            }
        }
        // The indicator's centre is given in the scroller's coordinates; both views are placed on
        // screen to carry it over to this view.
        val scroller = fastScrollerView ?: return
        val scrollerLocation = IntArray(2).also(scroller::getLocationInWindow)
        val ownLocation = IntArray(2).also(this::getLocationInWindow)
        val centerY = scrollerLocation[1] - ownLocation[1] + indicatorCenterY
        val maxY = (height - thumb.height).coerceAtLeast(0)
        // The thumb is set straight to its place, where the library's thumb moves there with a
        // spring animation.
        thumb.y = (centerY - thumb.height / 2).coerceIn(0, maxY).toFloat()
        thumb.visibility = View.VISIBLE
    }
}
