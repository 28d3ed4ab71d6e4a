/*
 * Adapter for a bottom-sheet contact list that mixes header rows and contact rows. Items arrive
 * either as a raw list of Strings and MyContact objects (constructor or updateItems) or through
 * setData, which builds A–Z sections of ContactItem entries. getItemViewType maps each item's
 * runtime class to a layout, onCreateViewHolder inflates it, and onBindViewHolder casts the holder
 * to match. Click callbacks are handed to each ContactViewHolder when it is created, so the
 * listener setters should run before the list is first laid out.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.ui.fragment.contacts.ContactItem

class BottomSheetContactsAdapter(
    private var items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copied into each ContactViewHolder at creation, so replacing it later does not reach holders
     * that already exist.
     */
    private var itemClick: ((Any, Int) -> Unit)? = null
    var textToHighlight = ""
    private var callContactClick: ((Any, Int) -> Unit)? = null

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CONTACT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_header, parent, false)
                HeaderViewHolder(view)
            }

            VIEW_TYPE_CONTACT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_contact_with_number_bottom, parent, false)
                // The holder keeps the callbacks as they are at this moment, including null.
                ContactViewHolder(view,itemClick,callContactClick)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun textChanged(text: String) {
        // Strips at most one leading "+" and then one leading "*": "+*12" becomes "12", but "*+12"
        // becomes "+12". No refresh is triggered, so rows pick up the value only when rebound.
        textToHighlight = text.removePrefix("+").removePrefix("*")
    }

    fun setOnItemClickListener(callBackNew: (Any, Int) -> Unit) {
        itemClick = callBackNew
    }

    fun setData(itemList: ArrayList<MyContact>) {
        val items = getContactItems(itemList)
        this.items = items
        // The whole list is rebuilt, so every row is rebound rather than animated.
        notifyDataSetChanged()
    }

    private fun getContactItems(itemList: ArrayList<MyContact>): ArrayList<ContactItem> {
        val data = arrayListOf<ContactItem>()
        // The key is the uppercased first character, or '#' for an empty name: "bob" goes under
        // 'B', "1abc" under '1', and "émile" under 'É'.
        val map = itemList.groupBy { it.name.firstOrNull()?.uppercaseChar() ?: '#' }

        ('A'..'Z').forEach { letter ->
            // Add the letter header
            data.add(ContactItem.Header(letter.toString()))

            // Add contacts that start with this letter
            (map[letter] ?: emptyList()).forEach {
                data.add(ContactItem.Contact(it))
            }
        }
        // Keys outside A–Z, such as '#', '1' or 'É', are merged into one trailing "#" section in
        // the order groupBy first met them.
        val others = map.filterKeys { it !in 'A'..'Z' }.values.flatten()
        if (others.isNotEmpty()) {
            data.add(ContactItem.Header("#"))
            others.forEach { data.add(ContactItem.Contact(it)) }
        }
        return data
    }

    fun setOnCallClickListener(callBackNew: (Any, Int) -> Unit) {
        callContactClick = callBackNew
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast succeeds because getItemViewType chose the holder type from this same runtime
        // class.
        when (val item = items[position]) {
            is String -> (holder as HeaderViewHolder).bind(item)
            is MyContact -> (holder as ContactViewHolder).bind(item, textToHighlight)
            is ContactItem.Header -> (holder as HeaderViewHolder).bind(item.title)
            is ContactItem.Contact -> (holder as ContactViewHolder).bind(item.contact, textToHighlight)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type comes from the item's runtime class: a String or ContactItem.Header is a header
     * and a MyContact or ContactItem.Contact is a contact. Any other item type throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String, is ContactItem.Header -> VIEW_TYPE_HEADER
            is MyContact, is ContactItem.Contact -> VIEW_TYPE_CONTACT
            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    // Function to update the list
    fun updateItems(newItems: List<Any>) {
        // Accepts the same item types as getItemViewType; any other type throws when its row is
        // laid out.
        items = newItems
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any {
        return items[position]
    }


    // ViewHolder for Header
    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headerTextView: TextView = itemView.findViewById(R.id.headerTextView)

        fun bind(header: String) {
            headerTextView.text = header
        }
    }

    // ViewHolder for Contact
    class ContactViewHolder(
        itemView: View,
        private val itemClick: ((Any, Int) -> Unit)?,
        private val callContactClick: ((Any, Int) -> Unit)?,
    ) :
        RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.item_contact_name)
        private val phoneTextView: TextView = itemView.findViewById(R.id.item_contact_number)
        private val clCallContact: ConstraintLayout = itemView.findViewById(R.id.cl_call_contact)

        fun bind(contact: MyContact, highlightText: String) {
            nameTextView.text = contact.name

            // Join phone numbers into a comma-separated string
            val phoneNumbers = TextUtils.join(", ", contact.phoneNumbers.map { it.normalizedNumber })
            phoneTextView.text = phoneNumbers

            clCallContact.setOnClickListener {
                // The position is read at click time, so it follows moves but can be
                // RecyclerView.NO_POSITION if the row was removed.
                callContactClick?.invoke(contact, bindingAdapterPosition)
            }

            // Set click listener
            itemView.setOnClickListener {
                itemClick?.invoke(contact, bindingAdapterPosition)
            }
        }
    }
}
