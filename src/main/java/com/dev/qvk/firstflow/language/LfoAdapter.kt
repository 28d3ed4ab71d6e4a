/*
 * Shows language rows through a ListAdapter and keeps the current choice inside the items
 * themselves. A click only forwards the item to the listener, and the screen must call
 * selectedItem to mark it. getLanguageSelected reads the choice back by scanning the list.
 * startTutorial switches on the hand animation, and each bind decides from the tutorial flag, the
 * default flag and the current choice whether its row shows the hand.
 */
package com.dev.qvk.firstflow.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dev.qvk.firstflow.language.data.model.LanguageItem
import com.lorlerix.azura.R
import com.lorlerix.azura.databinding.ItemLfoLanguageBinding

/**
 * Language rows of the first-run language screens. The chosen row is the item with isChoose set;
 * the hand animation points at the default row until something is chosen.
 */
class LfoAdapter : ListAdapter<LanguageItem, LfoAdapter.LanguageViewHolder>(DIFF_CALLBACK) {

    private var onItemSelected: ((LanguageItem) -> Unit)? = null
    /**
     * Stays false until startTutorial is called, so no row animates before that.
     */
    private var isTutorialShown = false

    fun setOnItemSelected(listener: (LanguageItem) -> Unit) {
        onItemSelected = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectedItem(item: LanguageItem) {
        // Flips isChoose on the existing item objects in place. When codes are unique exactly one
        // row ends up chosen, and a code that matches no item clears every row.
        currentList.forEach { it.isChoose = it.code == item.code }
        // The items are changed in place, so a diff would compare the same objects and find
        // nothing new, which is why every row is redrawn instead.
        notifyDataSetChanged()
    }

    /**
     * Returns null while nothing is chosen, and the first marked item if several are marked.
     */
    fun getLanguageSelected(): LanguageItem? = currentList.firstOrNull { it.isChoose }

    @SuppressLint("NotifyDataSetChanged")
    fun startTutorial() {
        isTutorialShown = true
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(ItemLfoLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class LanguageViewHolder(private val binding: ItemLfoLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LanguageItem) {
            binding.imgItemFlag.setImageResource(item.flagId)
            binding.tvItemName.text = item.name
            binding.imgItemSelect.setImageResource(
                if (item.isChoose) R.drawable.ic_language_checked else R.drawable.ic_language_unchecked
            )
            if (item.isChoose) {
                binding.llFocusItem.setBackgroundResource(R.drawable.selected_item_language)
            } else {
                binding.llFocusItem.background = null
            }
            // Example: after startTutorial with no choice made, the default row shows the hand.
            // Once any row is chosen, the redraw from selectedItem hides it on every row. This
            // scans the whole list on each bind.
            val showHand = isTutorialShown && item.isDefault && getLanguageSelected() == null
            binding.lavClick.visibility = if (showHand) View.VISIBLE else View.GONE
            if (showHand) {
                binding.lavClick.setAnimation(R.raw.click_language)
                binding.lavClick.playAnimation()
            } else {
                // Holders are recycled, so a view that played the hand for one row must stop it
                // before showing another row.
                binding.lavClick.cancelAnimation()
            }
            binding.llItemLanguage.setOnClickListener {
                // The item is captured when the row is bound, and the listener receives that row's
                // item.
                onItemSelected?.invoke(item)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageItem>() {
            // A row keeps its identity by code, so an item that changes only its flags counts as
            // the same row.
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
                oldItem.code == newItem.code

            // Content changes are detected with the items' equals.
            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean =
                oldItem == newItem
        }
    }
}
