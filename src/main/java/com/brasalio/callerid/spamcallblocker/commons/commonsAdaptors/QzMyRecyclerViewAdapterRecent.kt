/*
 * Selection is stored as item keys rather than positions, and subclasses map between the two
 * through getItemSelectionKey and getItemKeyPosition. toggleItemSelection is the one path that
 * changes the set: it refreshes the row, updates the "selected / total" title and ends the action
 * mode once nothing is left. positionOffset is added to every data position before notifying, and
 * taken off the drag index coming in. The drag listener from MyRecyclerView feeds single picks and
 * ranges into the same path.
 */
package com.brasalio.callerid.spamcallblocker.commons.commonsAdaptors

import android.app.Activity
import android.content.res.Resources
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.commons.views.MyRecyclerView

/**
 * A list adapter with multi-selection: a long press starts an action mode whose menu
 * (getActionMenuId) acts on the selected rows; dragging after the long press selects a range.
 * Rows are identified by a selection key (getItemSelectionKey).
 */
abstract class QzMyRecyclerViewAdapterRecent(
    protected val activity: Activity,
    protected val recyclerView: MyRecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val resources: Resources = activity.resources
    /**
     * Insertion-ordered; a key is held at most once, so selecting a row twice changes nothing.
     */
    protected val selectedKeys = LinkedHashSet<Int>()
    protected var positionOffset = 0
    /**
     * -1 means no pending long press; it is reset by selectAll and when the action mode ends.
     */
    protected var lastLongPressedItem = -1
    private var actMode: ActionMode? = null

    abstract fun getActionMenuId(): Int

    abstract fun prepareActionMode(menu: Menu)

    abstract fun actionItemPressed(id: Int)

    abstract fun getSelectableItemCount(): Int

    abstract fun getIsItemSelectable(position: Int): Boolean

    /**
     * A null key makes the row unselectable, because toggleItemSelection returns early for it.
     */
    abstract fun getItemSelectionKey(position: Int): Int?

    abstract fun getItemKeyPosition(key: Int): Int

    abstract fun onActionModeCreated()

    abstract fun onActionModeDestroyed()

    /**
     * One callback instance for the adapter's lifetime; it is protected so subclasses can pass it
     * when starting the action mode.
     */
    protected val actModeCallback = SelectionModeCallback()

    inner class SelectionModeCallback : ActionMode.Callback {
        // True only between creation and destruction of the action mode.
        var isSelectable = false

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            isSelectable = true
            actMode = mode
            activity.menuInflater.inflate(getActionMenuId(), menu)
            onActionModeCreated()
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            prepareActionMode(menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            actionItemPressed(item.itemId)
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            isSelectable = false
            // Positions are collected before the set is cleared, so each row loses its highlight;
            // keys whose row no longer exists (-1) are skipped.
            val positions = selectedKeys.map { getItemKeyPosition(it) }.filter { it >= 0 }
            selectedKeys.clear()
            positions.forEach { notifyItemChanged(it + positionOffset) }
            actMode = null
            lastLongPressedItem = -1
            onActionModeDestroyed()
        }
    }

    protected fun setupDragListener(enable: Boolean) {
        // Passing null turns drag selection off.
        recyclerView.setupDragListener(if (!enable) null else object : MyRecyclerView.MyDragListener {
            override fun selectItem(position: Int) {
                toggleItemSelection(true, position, true)
            }

            override fun selectRange(initialSelection: Int, lastDraggedIndex: Int, minReached: Int, maxReached: Int) {
                // The dragged index comes in as an adapter position: the offset is removed and the
                // result clamped at 0. initialSelection is passed through unchanged.
                selectItemRange(initialSelection, maxOf(0, lastDraggedIndex - positionOffset), minReached, maxReached)
            }
        })
    }

    protected fun toggleItemSelection(select: Boolean, pos: Int, updateTitle: Boolean = true) {
        if (select && !getIsItemSelectable(pos)) return
        val key = getItemSelectionKey(pos) ?: return
        // add and remove report false when nothing changed; the early return then skips the
        // redraw, the title update and the finish check.
        if ((select && !selectedKeys.add(key)) || (!select && !selectedKeys.remove(key))) return
        notifyItemChanged(pos + positionOffset)
        if (updateTitle) updateTitle()
        // Finishing the mode runs onDestroyActionMode, which resets the rest of the selection
        // state.
        if (selectedKeys.isEmpty()) finishActMode()
    }

    private fun updateTitle() {
        actMode?.title = "${selectedKeys.size} / ${getSelectableItemCount()}"
        actMode?.invalidate()
    }

    private fun selectItemRange(from: Int, to: Int, min: Int, max: Int) {
        // When the drag is back on the anchor, every row in min..max except the anchor is
        // deselected.
        if (from == to) {
            (min..max).filter { it != from }.forEach { toggleItemSelection(false, it, false) }
            updateTitle()
            return
        }
        // Example: anchor 5, dragged to 3, with min 2 and max 7. Rows 3..5 are selected, row 2 and
        // rows 6..7 are deselected. The title is updated once at the end.
        val range = if (to < from) to..from else from..to
        range.forEach { toggleItemSelection(true, it, false) }
        (min until range.first).forEach { toggleItemSelection(false, it, false) }
        (range.last + 1..max).forEach { toggleItemSelection(false, it, false) }
        updateTitle()
    }

    protected fun itemLongClicked(position: Int) {
        recyclerView.setDragSelectActive(position)
        lastLongPressedItem = position
    }

    protected fun selectAll() {
        // Loops over data positions only. Unselectable rows are skipped inside
        // toggleItemSelection, and the title is set once after the loop.
        for (i in 0 until itemCount - positionOffset) {
            toggleItemSelection(true, i, false)
        }
        lastLongPressedItem = -1
        updateTitle()
    }

    protected fun getSelectedItemPositions(sortDescending: Boolean = true): ArrayList<Int> {
        // Keys without a row are dropped. Descending order by default means removing by index from
        // the end leaves earlier indices unchanged.
        val positions = ArrayList(selectedKeys.map { getItemKeyPosition(it) }.filter { it != -1 })
        if (sortDescending) positions.sortDescending()
        return positions
    }

    /** Animates the removal of rows already taken out of the list, then ends the action mode. */
    protected fun removeSelectedItems(positions: ArrayList<Int>) {
        // Notified highest first, so each removal refers to a position that earlier removals did
        // not shift.
        positions.sortedDescending().forEach { notifyItemRemoved(it + positionOffset) }
        finishActMode()
    }

    fun finishActMode() {
        actMode?.finish()
    }
}
