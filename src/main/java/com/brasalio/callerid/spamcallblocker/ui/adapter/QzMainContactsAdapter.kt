/*
 * Turns a list of contacts into one flat list of letter headers and contact rows, and shows it in
 * a RecyclerView with the search text highlighted in names and numbers. setData and updateContacts
 * rebuild that list through createContactItems and refresh every row. getItemViewType then picks a
 * header or contact layout from each entry, and onBindViewHolder casts the entry to the matching
 * type. setData must run before any contact row is recycled, because onViewRecycled reads the
 * activity that only setData stores.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.highlightTextFromNumbers
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.highlightTextPart
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.ItemContactWithNumberBinding
import com.brasalio.callerid.spamcallblocker.databinding.ItemHeaderBinding
import com.brasalio.callerid.spamcallblocker.ui.fragment.contacts.ContactItem
import com.bumptech.glide.Glide

class QzMainContactsAdapter(val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * These are the two values returned by getItemViewType and matched in onCreateViewHolder; any
     * other value makes onCreateViewHolder throw.
     */
    companion object {
        private const val VIEW_TYPE_CONTACT = 0
        private const val VIEW_TYPE_HEADER = 1
    }

    /**
     * Set only by setData; onViewRecycled uses it to decide whether Glide may still be cleared for
     * this activity.
     */
    lateinit var activity: Activity
    private var callContactClick: ((Any, Int) -> Unit)? = null
    private var itemClick: ((Any, Int) -> Unit)? = null
    private var contactItems: ArrayList<ContactItem> = ArrayList()
    var textToHighlight: String = ""

    /**
     * Keeps the activity for image clearing and replaces all entries, so every visible row is
     * bound again.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(activity: Activity, itemList: ArrayList<MyContact>) {
        this.activity = activity
        contactItems = createContactItems(itemList)
        notifyDataSetChanged()
    }

    /**
     * Headers hold the uppercased first letter, so the letter is uppercased to match headers
     * exactly, while contact names are matched without case.
     */
    @SuppressLint("DefaultLocale")
    fun getPositionForLetter(letter: String): Int {
        val up = letter.uppercase()
        // Returns the first index in list order that matches, and a header comes before its
        // contacts, so the header is normally found first.
        contactItems.forEachIndexed { index, item ->
            when (item) {
                is ContactItem.Header -> if (item.title == up) return index
                is ContactItem.Contact -> if (item.contact.name.startsWith(up, ignoreCase = true)) return index
            }
        }
        // -1 means no header or contact starts with the letter, including when the list is empty.
        return -1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun textChanged(text: String) {
        // A leading plus and then a leading star are removed, so "+*12" becomes "12"; rows already
        // on screen keep their old highlight until they are bound again.
        textToHighlight = text.removePrefix("+").removePrefix("*")
    }


    /**
     * Returns a ContactItem, either a Header or a Contact, not a MyContact, and throws if the
     * position is outside the list.
     */
    fun getItem(position: Int): Any = contactItems[position]

    fun setOnItemClickListener(callBackNew: (contact: Any, pos: Int) -> Unit) {
        this.itemClick = callBackNew
    }

    fun setOnCallClickListener(callBackNew: (contact: Any, pos: Int) -> Unit) {
        this.callContactClick = callBackNew
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateContacts(newContacts: ArrayList<MyContact>) {
        contactItems = createContactItems(newContacts)
        notifyDataSetChanged()
    }

    /**
     * Groups contacts by the uppercased first character of the name, keeping groups in the order
     * their first member appears and contacts in input order. For Bob, anna, Carl, Alex the result
     * is B, Bob, A, anna, Alex, C, Carl, so the input must already be sorted by name for the
     * headers to be alphabetical. Every name must be non-empty, since first() throws on an empty
     * string.
     */
    @SuppressLint("SuspiciousIndentation")
    private fun createContactItems(contacts: ArrayList<MyContact>): ArrayList<ContactItem> {
        val items = ArrayList<ContactItem>()
        val firstCharList = contacts.groupBy { it.name.first().uppercaseChar() }

        firstCharList.forEach { (char, contactsList) ->

            items.add(ContactItem.Header(char.toString()))
            contactsList.forEach { contact ->
                items.add(ContactItem.Contact(contact))
            }
        }
        return items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CONTACT -> {


                val binding =
                    ItemContactWithNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MainContactsViewHolder(binding)
            }

            VIEW_TYPE_HEADER -> {
                val binding = ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        return contactItems.size
    }

    /**
     * Derives the row type from the entry's class, so headers and contacts use separate layouts
     * and holders.
     */
    override fun getItemViewType(position: Int): Int {
        return when (contactItems[position]) {
            is ContactItem.Contact -> VIEW_TYPE_CONTACT
            is ContactItem.Header -> VIEW_TYPE_HEADER
        }
    }

    /**
     * Only contact rows load images, so only they are cleared, which keeps an old photo from
     * landing in a reused row. Clearing is skipped once the activity is finishing or destroyed,
     * because Glide.with throws for a destroyed activity.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is MainContactsViewHolder) {
            if (activity.isDestroyed || activity.isFinishing) return
            Glide.with(activity).clear(holder.binding.itemContactImage)
        }
    }

    /**
     * The casts hold because getItemViewType chose this holder from the entry type at the same
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is MainContactsViewHolder -> {
                val contact = contactItems[position] as ContactItem.Contact
                holder.bindItems(contact.contact, position)
            }

            is HeaderViewHolder -> {
                val header = contactItems[position] as ContactItem.Header
                holder.bindItems(header.title)
            }
        }
    }

    inner class MainContactsViewHolder(
        val binding: ItemContactWithNumberBinding,
    ) : ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindItems(contact: MyContact, position: Int) {

            // If the name contains the search text, that part is shown in the app color; otherwise
            // highlightTextFromNumbers gets the name instead. An empty search text is contained in
            // every name, so the first branch is taken.
            binding.itemContactName.text = if (contact.name.contains(textToHighlight, ignoreCase = true))
                highlightTextPart(
                    contact.name,
                    textToHighlight,
                    binding.itemContactName.context.resources.getColor(R.color.app_color)
                )
            else {
                highlightTextFromNumbers(
                    contact.name,
                    textToHighlight,
                    binding.itemContactName.context.resources.getColor(R.color.app_color)
                )
            }

            // All numbers share one line, such as "555, 777", and the search text is highlighted
            // within that joined string.
            val allPhoneNumbers = contact.phoneNumbers.map { it.normalizedNumber }.joinToString(", ")
            binding.itemContactNumber.text = highlightTextPart(
                allPhoneNumbers,
                textToHighlight,
                binding.itemContactNumber.context.resources.getColor(R.color.app_color)
            )
            highlightTextFromNumbers(
                contact.name,
                textToHighlight,
                binding.itemContactNumber.context.resources.getColor(R.color.app_color)
            )

            // Without a photo, any pending load for this reused view is cleared first, so it
            // cannot replace the placeholder set after it.
            if (!contact.photoUri.isNullOrEmpty()) {
                Glide.with(context).load(contact.photoUri).into(binding.itemContactImage)
            } else {
                Glide.with(context).clear(binding.itemContactImage)
                binding.itemContactImage.setImageResource(R.drawable.ic_add_contact_menu)
            }

            // Both listeners capture this contact and position at bind time, and do nothing while
            // no callback is set.
            binding.clCallContact.setOnClickListener { callContactClick?.invoke(contact, position) }
            binding.root.setOnClickListener { itemClick?.invoke(contact, position) }
        }
    }

    inner class HeaderViewHolder(
        val binding: ItemHeaderBinding,
    ) : ViewHolder(binding.root) {
        fun bindItems(title: String) {
            binding.headerTextView.text = title
        }
    }
}
