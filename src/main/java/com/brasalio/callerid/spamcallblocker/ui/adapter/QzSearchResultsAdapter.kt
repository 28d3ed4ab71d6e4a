/*
 * Binds SearchResult items to rows and highlights the current search text, in the app colour, in
 * both title and snippet. updateItems replaces the items and the highlight text together, then the
 * whole list is redrawn. Rows with a photo load it through Glide. Rows without one show a
 * placeholder icon plus the title's first letter.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beGone
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.beVisible
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.highlightTextPart
import com.brasalio.callerid.spamcallblocker.commons.msgModel.SearchResult
import com.brasalio.callerid.spamcallblocker.databinding.ItemSearchResultBinding
import com.bumptech.glide.Glide

/**
 * Messages that match a search: conversation title, the message with the searched text
 * highlighted, and its date. A tap hands the SearchResult to onSearchClick.
 */
open class QzSearchResultsAdapter(
    val activity: Activity,
    results: List<SearchResult>,
    private var highlightText: String,
    private val onSearchClick: (Any) -> Unit
) : RecyclerView.Adapter<QzSearchResultsAdapter.SearchResultViewHolder>() {
    private var results: List<SearchResult> = results

    class SearchResultViewHolder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both the items and the text are replaced before notifying, so the rebind applies the new
     * query to the new results.
     */
    fun updateItems(newItems: List<SearchResult>, highlightText: String) {
        this.results = newItems
        this.highlightText = highlightText
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder =
        SearchResultViewHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val item = results[position]
        // The colour is resolved from the activity's resources on each bind and is used for both
        // highlighted fields.
        val color = ContextCompat.getColor(activity, R.color.app_color)
        holder.binding.apply {
            searchResultTitle.text = item.title.highlightTextPart(highlightText, color)
            searchResultSnippet.text = item.snippet.highlightTextPart(highlightText, color)
            searchResultDate.text = item.date
            // A non-empty photoUri hides the letter badge and loads the photo. Both branches set
            // the badge's visibility, so a recycled row cannot keep the other case's state.
            if (item.photoUri.isNotEmpty()) {
                searchedConversationUsernameLetterTv.beGone()
                Glide.with(activity).load(item.photoUri).into(searchResultImage)
            } else {
                // Clearing first cancels any Glide load still pending for an earlier item on this
                // recycled view, so that load cannot overwrite the placeholder.
                Glide.with(activity).clear(searchResultImage)
                searchResultImage.setImageResource(R.drawable.search_)
                searchedConversationUsernameLetterTv.beVisible()
                // The badge is the first character, uppercased: "bob" gives "B", and an empty
                // title gives an empty badge.
                searchedConversationUsernameLetterTv.text = item.title.take(1).uppercase()
            }
            searchResultHolder.setOnClickListener { onSearchClick(item) }
        }
    }

    override fun getItemCount(): Int = results.size
}
