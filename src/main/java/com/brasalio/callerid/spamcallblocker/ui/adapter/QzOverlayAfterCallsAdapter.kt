/*
 * Shows overlay items as avatars, each a photo or a name letter on a colour picked from the name,
 * and outlines one selected item in white. setItems replaces the list, selects the last item and
 * scrolls to it. A tap on another item moves the outline by rebinding the old and new positions,
 * then passes the new position to the listener. setOnClickListener must be called before any tap,
 * because the listener is lateinit.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.callservice.QzOverlayItemModel
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beInvisible
import com.brasalio.callerid.spamcallblocker.commons.profileBackgroundSolidColorsIds
import com.brasalio.callerid.spamcallblocker.databinding.ItemViewOverlayItemBinding
import com.bumptech.glide.Glide

class QzOverlayAfterCallsAdapter(val context: Context) : RecyclerView.Adapter<QzOverlayAfterCallsAdapter.OverlayViewHolder>() {

    private var items: ArrayList<QzOverlayItemModel> = arrayListOf()

    /**
     * Index of the outlined item, or -1 when there are no items.
     */
    private var selectedPosition = -1

    fun setItems(items: ArrayList<QzOverlayItemModel>, recyclerView: RecyclerView) {
        this.items = items
        // The last item starts selected, so 3 items select position 2.
        selectedPosition = if (items.isNotEmpty()) items.size - 1 else -1
        notifyDataSetChanged()
        if (selectedPosition != -1) {
            recyclerView.scrollToPosition(selectedPosition)
        }
    }

    private lateinit var listener: (Int) -> Unit

    fun setOnClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    class OverlayViewHolder(val binding: ItemViewOverlayItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The letter's colours as inflated, kept so that a holder reused after a spam item gets
         * its normal text colour back.
         */
        val letterTextColors = binding.usernameLetterTv.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverlayViewHolder {
        val binding =
            ItemViewOverlayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OverlayViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OverlayViewHolder, position: Int) {
        val model = items[position]

        if (position == selectedPosition) {
            holder.binding.cvSelection.setStrokeColor(context.resources.getColor(android.R.color.white, context.theme))
        } else {
            holder.binding.cvSelection.setStrokeColor(context.resources.getColor(android.R.color.transparent, context.theme))
        }

        // The name's hash gives the same colour each time for the same name: a hash of -7 with 5
        // colours gives 7 % 5, index 2.
        val colorPosition = Math.abs(model.name.hashCode()) % profileBackgroundSolidColorsIds.size
        val colorCodeId = profileBackgroundSolidColorsIds[colorPosition]
        holder.binding.cvRound.setCardBackgroundColor(colorCodeId)
        holder.binding.usernameLetterTv.setText(model.nameLetter.trim())

        if (model.isSpam) {
            holder.binding.usernameLetterTv.setTextColor(context.resources.getColor(R.color.red, context.theme))
        } else {
            holder.binding.usernameLetterTv.setTextColor(holder.letterTextColors)
        }

        // With a photo the letter is hidden but keeps its space; without one, any pending load is
        // cleared so a reused holder does not show an earlier item's photo.
        if (model.photoUri?.isNotEmpty() == true) {
            Glide.with(context).load(model.photoUri).into(holder.binding.profileImage)
            holder.binding.usernameLetterTv.beInvisible()
        } else {
            Glide.with(context).clear(holder.binding.profileImage)
            holder.binding.usernameLetterTv.visibility = View.VISIBLE
        }

        holder.binding.rootLyt.setOnClickListener {
            // A tap on the item that is already selected changes nothing and does not call the
            // listener.
            if (position == selectedPosition) {
                return@setOnClickListener
            }
            val prevSelectedPos = selectedPosition
            // Rebinding only the old and new positions moves the outline without redrawing the
            // whole list.
            notifyItemChanged(prevSelectedPos)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
            listener.invoke(position)
        }

    }
}
