/*
 * Lists contacts in a RecyclerView, grouped under letter headers, and reports taps to a listener.
 * The constructor and updateContacts both rebuild the flat items list from contactsList through
 * groupContactsByInitial, and updateContacts then refreshes the whole list. Each row is the
 * adapter's nested ContactItem, which holds a type and an untyped content. getItemViewType,
 * onCreateViewHolder and onBindViewHolder use these to pick and fill a header or contact view
 * holder. Contact rows get a random avatar placeholder on every bind, and that resource id goes to
 * the click listener along with the contact and position.
 */
package com.brasalio.callerid.spamcallblocker.ui.fragment.contacts

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.random.Random

class ContactsAdapter(
    private var contactsList: List<MyContact>,
    private val context: Activity,
    private val contactClickListener: OnContactClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row type ids that items, getItemViewType and onCreateViewHolder must agree on; any type
     * other than TYPE_HEADER gets a contact view.
     */
    private var TYPE_HEADER = 0
    private val TYPE_CONTACT = 1
    /**
     * Headers and contacts in display order; adapter positions index this list, not contactsList.
     */
    private val items = mutableListOf<ContactItem>()


    /**
     * Builds items at construction so getItemCount is correct before the first layout.
     */
    init {
        groupContactsByInitial()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateContacts(newContacts: List<MyContact>) {
        contactsList = newContacts
        groupContactsByInitial()
        // The whole list is redrawn because items is rebuilt and every position may shift.
        notifyDataSetChanged()
    }

    interface OnContactClickListener {
        fun onContactClick(contact: MyContact, position: Int, randomBackgroundResId: Int)
    }

    /**
     * Inside the adapter this nested ContactItem is the one used: content is a String for headers
     * and a MyContact for contacts, and onBindViewHolder casts it to match.
     */
    data class ContactItem(val type: Int, val content: Any)


    /**
     * Rebuilds items from contactsList. A header is added whenever a contact's uppercased initial
     * differs from the previous kept contact's. Contacts with an empty name, or whose initial is
     * not A–Z, follow under a single "#" header.
     */
    private fun groupContactsByInitial() {
        items.clear()
        var previousInitial: String? = null
        val others = ArrayList<MyContact>()
        /**
         * The sort ignores case, so contacts sharing an initial are adjacent. For example, "bob",
         * "Alice" and "1Ann" sort as 1ANN, ALICE, BOB, which gives the rows A, Alice, B, bob, #,
         * 1Ann.
         */
        for (contact in contactsList.sortedBy { it.name.uppercase() }) {
            // A space stands in for an empty name, and it fails the A–Z test below.
            val firstChar = contact.name.firstOrNull() ?: ' '
            val initial = firstChar.toString().uppercase()
            // Only ASCII A–Z passes after uppercasing, so accented or non-Latin initials also go
            // to others.
            if (initial[0] in 'A'..'Z') {
                if (previousInitial != initial) {
                    items.add(ContactItem(TYPE_HEADER, initial))
                    previousInitial = initial
                }
                items.add(ContactItem(TYPE_CONTACT, contact))
            } else others.add(contact)
        }
        /**
         * The # header is added only when at least one contact was set aside, and those contacts
         * keep their sorted order.
         */
        if (others.isNotEmpty()) {
            items.add(ContactItem(TYPE_HEADER, "#"))
            others.forEach { items.add(ContactItem(TYPE_CONTACT, it)) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_with_number, parent, false)
            ContactViewHolder(view)
        }
    }

    /**
     * Returns the raw row, so callers must check its type before casting content.
     */
    fun getItem(position: Int): ContactItem {
        return items[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is HeaderViewHolder) {
            // These casts rely on the holder class matching the row type that getItemViewType
            // reported.
            holder.bind(item.content as String)
        } else if (holder is ContactViewHolder) {
            (holder as ContactViewHolder).bind(item.content as MyContact, position)
        }
    }

    override fun getItemCount(): Int = items.size

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headerTextView: TextView = itemView.findViewById(R.id.headerTextView)
        fun bind(header: String) {
            headerTextView.text = header
        }
    }


    /**
     * Declared inner so bind can reach the adapter's contactClickListener.
     */
    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.item_contact_name)
        private val phoneTextView: TextView = itemView.findViewById(R.id.item_contact_number)
        private val cardPlaceholder: CircleImageView = itemView.findViewById(R.id.item_contact_image)

        private val imageResources = listOf(
            R.drawable.user_alt1,
            R.drawable.user_alt2,
            R.drawable.user_alt3,
            R.drawable.user_alt4
        )

        fun bind(contact: MyContact, position: Int) {
            nameTextView.text = contact.name

            val firstPhoneNumber = contact.phoneNumbers.firstOrNull()
            // Only the first phone number is shown, and a contact with none shows "No phone".
            val phoneNumber = firstPhoneNumber?.value ?: "No phone"

            phoneTextView.text = phoneNumber

            // A new random avatar is picked on every bind, so a recycled or rebound row can change
            // its placeholder.
            val randomBackgroundResId = imageResources[Random.nextInt(imageResources.size)]

            // With a photo, Glide loads it over the placeholder. Without one, clear cancels any
            // earlier load for this recycled view, so a late photo cannot replace the placeholder.
            if (!contact.photoUri.isNullOrEmpty()) {
                Glide.with(itemView.context)
                    .load(contact.photoUri)
                    .placeholder(randomBackgroundResId)  // Random placeholder while the photo loads
                    .into(cardPlaceholder)
            } else {
                // If no photo is available, set a random background for the placeholder
                Glide.with(itemView.context).clear(cardPlaceholder)
                cardPlaceholder.setImageResource(randomBackgroundResId)
            }

            itemView.setOnClickListener {
                // Sends the same resource id shown in this row, and the position captured at bind
                // time.
                contactClickListener.onContactClick(contact, position, randomBackgroundResId)
            }
        }
    }
}
