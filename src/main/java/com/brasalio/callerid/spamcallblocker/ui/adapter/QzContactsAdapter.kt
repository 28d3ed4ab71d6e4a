/*
 * Shows contacts in a RecyclerView under single-character section headers, using one list that
 * mixes String headers with MyContact rows. getItemViewType picks the view type from each item's
 * runtime class, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder by the same test, so the list may hold only those two types. setData builds groups sorted
 * by key, updateContacts keeps groups in order of first appearance, and updateItems takes a list
 * the caller has already built. textChanged stores the search text, and each contact row marks its
 * first case-insensitive match in the name and in the joined numbers.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.random.Random

/**
 * The items list is replaced wholesale by the update methods, and the Activity is the context
 * Glide loads row photos with.
 */
class QzContactsAdapter(
    private var items: List<Any>,
    private val context: Activity,
    private val contactClickListener: ContactClickListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * An empty value means no highlighting; textChanged sets it and every contact bind reads it.
     */
    var textToHighlight = ""
    private var isSearching = false

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CONTACT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
            )
            VIEW_TYPE_CONTACT -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_contact_with_number,
                    parent,
                    false
                )
                // The listener is handed to each row so that a tap can report the tapped contact
                // back out.
                ContactViewHolder(view, contactClickListener) // Pass listener
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Strips one leading "+" and then one leading "*", so "+*123" becomes "123" but "*+123"
     * becomes "+123", then rebinds every row so the highlights refresh.
     */
    fun textChanged(text: String) {
        val modifiedText = text.removePrefix("+").removePrefix("*")
        textToHighlight = modifiedText
        isSearching = textToHighlight.isNotEmpty()
        notifyDataSetChanged()
    }

    fun updateContacts(newContacts: List<MyContact>) {
        items = createContactItems(newContacts)
        notifyDataSetChanged()
    }

    fun setData(itemList: ArrayList<MyContact>) {
        items = getContactItems(itemList)
        notifyDataSetChanged()
    }

    /**
     * The group key is the uppercased first character, or '#' for an empty name; groupBy keeps
     * first-appearance order, so input bob, Amy, ben gives "B", bob, ben, "A", Amy.
     */
    private fun createContactItems(contacts: List<MyContact>): List<Any> {
        return contacts
            .groupBy { contact ->
                contact.name.firstOrNull()?.uppercaseChar() ?: '#'
            }
            .flatMap { entry ->
                listOf(entry.key.toString()) + entry.value
            }
    }

    /**
     * toSortedMap orders keys by character code, so the same input gives "A", Amy, "B", bob, ben;
     * '#' (empty names) sorts before digits and letters, and a name starting with a digit gets
     * that digit as its header.
     */
    private fun getContactItems(itemList: ArrayList<MyContact>): ArrayList<Any> {
        val items = ArrayList<Any>()

        itemList.groupBy { contact ->
            contact.name.firstOrNull()?.uppercaseChar() ?: '#'
        }.toSortedMap().forEach { (letter, contacts) ->
            items.add(letter.toString())
            items.addAll(contacts)
        }

        return items
    }

    /**
     * The casts hold only because getItemViewType chose the holder with the same type test.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is String -> (holder as HeaderViewHolder).bind(item)
            is MyContact -> (holder as ContactViewHolder).bind(item, textToHighlight, context)
            else -> throw IllegalArgumentException("Invalid item type at position $position: ${item.javaClass.simpleName}")
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is neither a String nor a MyContact throws here, before a holder is created.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> VIEW_TYPE_HEADER
            is MyContact -> VIEW_TYPE_CONTACT
            else -> throw IllegalArgumentException("Invalid item type at position $position: ${items[position].javaClass.simpleName}")
        }
    }

    /**
     * The list is used as given, so it must already be in header-then-contacts form.
     */
    fun updateItems(newItems: List<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any {
        return items[position]
    }

    interface ContactClickListener { // Define listener interface
        fun onContactClick(contact: MyContact, position: Int)
    }

    /**
     * Looks up the row views once per holder; bind then fills them for whichever contact the
     * holder currently shows.
     */
    class ContactViewHolder(
        itemView: View,
        private val contactClickListener: ContactClickListener
    ) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.item_contact_name)
        private val phoneTextView: TextView = itemView.findViewById(R.id.item_contact_number)
        private val clCallContact: ConstraintLayout = itemView.findViewById(R.id.cl_call_contact)
        private val item_contact_image: CircleImageView = itemView.findViewById(R.id.item_contact_image)

        private val imageResources = listOf(
            R.drawable.user_alt1,
            R.drawable.user_alt2,
            R.drawable.user_alt3,
            R.drawable.user_alt4
        )

        /**
         * Called on every rebind, including after each textChanged, so the highlight and the
         * random background are recomputed each time.
         */
        fun bind(contact: MyContact, highlightText: String, context: Activity) {
            // Set name with highlight
            nameTextView.text = highlightText(contact.name, highlightText)

            // Get phone numbers with highlight
            val phoneNumbers = TextUtils.join(", ", contact.phoneNumbers.map { it.normalizedNumber })
            phoneTextView.text = highlightText(phoneNumbers, highlightText)

            // A new drawable is picked on each bind, so the same contact can show a different
            // background after scrolling or a search change.
            val randomImageResource = imageResources[Random.nextInt(imageResources.size)]
            item_contact_image.setBackgroundResource(randomImageResource)

            // Clearing Glide first cancels any load still running for the contact this recycled
            // view showed before, so it cannot overwrite the fallback icon.
            if (contact.photoUri.isNullOrEmpty()){
                Glide.with(context).clear(item_contact_image)
                item_contact_image.setImageResource(R.drawable.ic_add_contact_menu)
            } else {
                Glide.with(context)
                    .load(contact.photoUri)
                    .into(item_contact_image)
            }

            itemView.setOnClickListener {
                Log.e("1212", "bind: click")
                // bindingAdapterPosition is read when the tap happens, not at bind time, so it
                // gives the row's current position.
                contactClickListener.onContactClick(contact, bindingAdapterPosition)
            }
        }

        /**
         * Only the first case-insensitive match is marked: "Anna" with "an" gets a yellow span
         * over indices 0 to 2, and an empty or missing match leaves the text plain.
         */
        private fun highlightText(text: String, highlight: String): SpannableString {
            val spannable = SpannableString(text)
            if (highlight.isNotEmpty()) {

                val index = text.indexOf(highlight, ignoreCase = true)
                if (index != -1) {
                    // Add background color
                    spannable.setSpan(
                        BackgroundColorSpan(Color.YELLOW),
                        index,
                        index + highlight.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spannable
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headerTextView: TextView = itemView.findViewById(R.id.headerTextView)

        fun bind(header: String) {
            headerTextView.text = header
        }
    }
}
