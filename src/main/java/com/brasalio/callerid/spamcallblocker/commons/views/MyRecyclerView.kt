/*
 * Adds drag selection to a RecyclerView: setDragSelectActive starts a session at a long-pressed
 * row, dispatchTouchEvent then reports every change of row under the finger to MyDragListener, and
 * lifting or cancelling the touch ends the session. setupDragListener must be called first, or no
 * session can start.
 */
package com.brasalio.callerid.spamcallblocker.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView with drag selection: after a long press, moving the finger over other rows
 * selects the range between the first and the current row.
 */
class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private var dragListener: MyDragListener? = null
    private var dragSelectActive = false
    private var initialSelection = -1
    private var lastDraggedIndex = -1
    /**
     * minReached and maxReached hold the lowest and highest positions reached since the session
     * began; selectRange gets them so it sees the whole span the finger has swept.
     */
    private var minReached = -1
    private var maxReached = -1

    fun setupDragListener(dragListener: MyDragListener?) {
        this.dragListener = dragListener
        dragSelectActive = false
    }

    fun setDragSelectActive(initialSelection: Int) {
        // Ignored while a session is running or when no listener is set, so a second long press
        // cannot move the anchor.
        if (dragSelectActive || dragListener == null) return
        this.initialSelection = initialSelection
        lastDraggedIndex = -1
        minReached = initialSelection
        maxReached = initialSelection
        dragSelectActive = true
        dragListener?.selectItem(initialSelection)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Outside a session, touches go through the normal RecyclerView dispatch, including
        // scrolling.
        if (!dragSelectActive) return super.dispatchTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragSelectActive = false
            MotionEvent.ACTION_MOVE -> {
                val child = findChildViewUnder(ev.x, ev.y)
                val position = if (child == null) NO_POSITION else getChildAdapterPosition(child)
                // Moves over gaps between rows, and repeated moves over the same row, are skipped.
                // Example: start at 5, drag down to 7, then back to 6; this gives the calls
                // (5,6,5,6), (5,7,5,7) and (5,6,5,7).
                if (position != NO_POSITION && position != lastDraggedIndex) {
                    lastDraggedIndex = position
                    minReached = minOf(minReached, position)
                    maxReached = maxOf(maxReached, position)
                    dragListener?.selectRange(initialSelection, position, minReached, maxReached)
                }
            }
        }
        // During a session every event is consumed without calling super, so child views and
        // scrolling do not react to the drag.
        return true
    }

    interface MyDragListener {
        fun selectItem(position: Int)

        fun selectRange(initialSelection: Int, lastDraggedIndex: Int, minReached: Int, maxReached: Int)
    }
}
