/*
 * Shows contacts in a RecyclerView as one flat list, where String entries are letter headers and
 * MyContact entries are contact rows, each with its own layout and holder. getItemViewType and
 * onBindViewHolder both pick the case by the entry's runtime type, so the two must stay in step.
 * Search text set through textChanged is passed to every contact bind, which marks the first match
 * in yellow. Click callbacks are copied into each holder when it is created, so they should be set
 * before the list is first shown.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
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

class AllContactsAdapter(items: List<Any>, private val context: Activity,) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry must be a String header or a MyContact, since any other type makes
     * getItemViewType and onBindViewHolder throw.
     */
    private var items = items
    /**
     * Read on every contact bind. Assigning it directly does not refresh rows, whereas textChanged
     * also calls notifyDataSetChanged.
     */
    var textToHighlight: String = ""
    private var isSearching = false

    private var itemClick: ((MyContact, Int, Int) -> Unit)? = null

    private var callContactClick: ((MyContact, Int) -> Unit)? = null

    /**
     * The callback is copied into each ContactViewHolder in onCreateViewHolder, so holders created
     * before this call keep the old, possibly null, value until new holders are inflated.
     */
    fun setOnItemClickListener(callBackNew: (MyContact, Int, Int) -> Unit) {
        itemClick = callBackNew

    }

    fun setOnCallClickListener(callBackNew: (MyContact, Int) -> Unit) {
        callContactClick = callBackNew

    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_CONTACT = 1
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_header, parent, false)
                HeaderViewHolder(view)
            }

            VIEW_TYPE_CONTACT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_contact_with_number, parent, false)
                ContactViewHolder(view, itemClick, callContactClick)
            }


            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    fun textChanged(text: String) {
        // Removes one leading "+" and then one leading "*", so "+*12" becomes "12" but "*+12"
        // becomes "+12". An empty result turns highlighting off.
        textToHighlight = text.removePrefix("+").removePrefix("*")
        isSearching = textToHighlight.isNotEmpty()
        notifyDataSetChanged()

    }

    /**
     * Groups by the upper-cased first letter of the name, with '#' for an empty name. groupBy
     * keeps groups in the order their first contact appears, so bob, Ann gives "B", bob, "A", Ann.
     */
    fun updateContacts(newContacts: List<MyContact>) {
        items = createContactItems(newContacts)
        notifyDataSetChanged()
    }

    /**
     * Uses the same grouping as updateContacts, but toSortedMap orders the headers by character,
     * so '#' comes before 'A'. Contacts within a group keep their input order.
     */
    fun setData(itemList: ArrayList<MyContact>) {
        items = getContactItems(itemList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun createContactItems(contacts: List<MyContact>): List<Any> {
        val contactItems = mutableListOf<Any>()
        val groupedContacts = contacts.groupBy { it.name.firstOrNull()?.uppercaseChar() ?: '#' }

        groupedContacts.forEach { (firstChar, contacts) ->
            contactItems.add(firstChar.toString())  // Add header
            contactItems.addAll(contacts)
        }

        return contactItems

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getContactItems(itemList: ArrayList<MyContact>): ArrayList<Any> {
        val contactItemList = ArrayList<Any>()
        val groupedContacts =
            itemList.groupBy { it.name.firstOrNull()?.uppercaseChar() ?: '#' }.toSortedMap()

        groupedContacts.forEach { (firstChar, contacts) ->
            contactItemList.add(firstChar.toString())  // Add header
            contactItemList.addAll(contacts)
        }

        return contactItemList
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on getItemViewType having chosen the holder type from this same entry.
        val item = items[position]
        when (item) {
            is String -> (holder as HeaderViewHolder).bind(item)
            is MyContact -> (holder as ContactViewHolder).bind(item, textToHighlight, context)
            else -> throw IllegalArgumentException("Invalid item type at position $position: ${item::class.java.simpleName}")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is String -> VIEW_TYPE_HEADER
            is MyContact -> VIEW_TYPE_CONTACT

            else -> throw IllegalArgumentException("Invalid item type at position $position: ${items[position]::class.java.simpleName}")
        }
    }

    /**
     * The list is used exactly as given, so the caller must already supply the header and contact
     * mix.
     */
    fun updateItems(newItems: List<Any>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any = items[position]


    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headerTextView: TextView = itemView.findViewById(R.id.headerTextView)

        fun bind(header: String) {
            headerTextView.text = header
        }
    }


    class ContactViewHolder(
        itemView: View,
        private val itemClick: ((MyContact, Int, Int) -> Unit)?,
        private val callContactClick: ((MyContact, Int) -> Unit)?,

        ) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.item_contact_name)
        private val phoneTextView: TextView = itemView.findViewById(R.id.item_contact_number)
        private val clCallContact: ConstraintLayout = itemView.findViewById(R.id.cl_call_contact)
        private val item_contact_image: CircleImageView =
            itemView.findViewById(R.id.item_contact_image)


        // Cache resource IDs
        private val imageResources = listOf(
            R.drawable.user_alt1,
            R.drawable.user_alt2,
            R.drawable.user_alt3,
            R.drawable.user_alt4
        )

        /**
         * Joins each phone's normalizedNumber with ", " and highlights the name and that string
         * separately. The background drawable is drawn at random on every bind, so a row may
         * change colour whenever it is rebound, for example after each textChanged. The drawn id
         * is what itemClick receives.
         */
        fun bind(contact: MyContact, highlightText: String, context: Activity) {
            nameTextView.text = highlightText(contact.name, highlightText)
            val numbers = contact.phoneNumbers.map { it.normalizedNumber }
            val numbersAsOneString = TextUtils.join(", ", numbers)
            phoneTextView.text = highlightText(numbersAsOneString, highlightText)

            val currentImageBackgroundResourceId =
                imageResources[Random.nextInt(imageResources.size)]
            item_contact_image.setBackgroundResource(currentImageBackgroundResourceId)

            if (!contact.photoUri.isNullOrEmpty()) {
                Glide.with(context).load(contact.photoUri).into(item_contact_image)
            } else {
                // Clearing first cancels any Glide load still pending for this recycled view,
                // which could otherwise overwrite the placeholder.
                Glide.with(context).clear(item_contact_image)
                item_contact_image.setImageResource(R.drawable.ic_add_contact_menu)
            }

            // bindingAdapterPosition is read at click time, not bind time, so it gives the row's
            // current place, or -1 if the row has been removed.
            clCallContact.setOnClickListener { callContactClick?.invoke(contact, bindingAdapterPosition) }
            itemView.setOnClickListener {
                itemClick?.invoke(contact, bindingAdapterPosition, currentImageBackgroundResourceId)
            }
        }

        /**
         * Marks only the first case-insensitive match. For example, "Ann Anders" with "an"
         * highlights 0 to 2.
         */
        private fun highlightText(text: String, highlight: String): SpannableString {
            val spannableString = SpannableString(text)
            if (highlight.isNotEmpty()) {
                val startIndex = text.indexOf(highlight, ignoreCase = true)
                if (startIndex != -1) {
                    val endIndex = startIndex + highlight.length
                    spannableString.setSpan(
                        BackgroundColorSpan(Color.YELLOW),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return spannableString
        }
    }


}
