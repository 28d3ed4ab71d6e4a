/*
 * Lists contacts with their names and comma-joined normalized numbers, highlighting the current
 * search text in both. textChanged sets that text and setData or updateContacts swaps the list.
 * bindItems reads the text only when a row is bound, so a new text shows only after the rows are
 * rebound. A tap on the whole row goes to itemClick, and a tap on the clCallContact area goes to
 * viewMoreClick; each receives the contact and its position.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.highlightTextFromNumbers
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.highlightTextPart
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.ItemContactWithNumberBinding

class QzFavoritesContactsAdapter(val context: Context) : RecyclerView.Adapter<QzFavoritesContactsAdapter.FavoriteContactViewHolder>() {
    lateinit var activity: Activity
    /**
     * Both callbacks receive the item typed as Any, so a listener must cast it back to MyContact.
     */
    private var itemClick: ((item: Any, position: Int) -> Unit)? = null
    private var viewMoreClick: ((item:Any,position:Int) -> Unit)? = null
    private var contacts = ArrayList<MyContact>()
    /**
     * The default is empty. Kotlin's contains("") is true, so with no search text every name goes
     * through highlightTextPart.
     */
    var textToHighlight: String = ""
    fun setData(activity: Activity, itemList: ArrayList<MyContact>) {
        this.activity = activity
        contacts = itemList
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteContactViewHolder {
        val binding = ItemContactWithNumberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FavoriteContactViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    fun textChanged(text: String){
        // Removes at most one leading "+" and then at most one leading "*". For example, "+*12"
        // becomes "12", but "*+12" becomes "+12" because "+" is checked first.
        textToHighlight = text.removePrefix("+").removePrefix("*")
    }
    fun updateContacts(newContacts: ArrayList<MyContact>) {
        // Lists are compared only by hash code, so a new list with an equal hash code is ignored.
        if (newContacts.hashCode() != contacts.hashCode()) {
            contacts = newContacts
            notifyDataSetChanged()
        }
    }
    fun setOnItemClickListener(callBackNew: (item: Any, position: Int) -> Unit) {
        itemClick = callBackNew
    }
    fun setOnViewMoreClickListener(callBackNew: (item: Any,position: Int) -> Unit) {
        viewMoreClick = callBackNew
    }
    override fun onBindViewHolder(holder: FavoriteContactViewHolder, position: Int) {
        holder.bindItems(contacts[position], position)
    }

    override fun onViewRecycled(holder: FavoriteContactViewHolder) {
        super.onViewRecycled(holder)
    }

    inner class FavoriteContactViewHolder(val binding: ItemContactWithNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItems(contact: MyContact, position: Int) {
            binding.apply {
                // A case-insensitive match of the search text in the name picks highlightTextPart.
                // Otherwise the name goes to highlightTextFromNumbers.
                itemContactName.text = if (contact.name.contains(textToHighlight, true)) {
                    contact.name.highlightTextPart(
                        textToHighlight, itemContactName.context.resources.getColor(R.color.app_color)
                    )
                } else {
                    contact.name.highlightTextFromNumbers(
                        textToHighlight, itemContactName.context.resources.getColor(R.color.app_color)
                    )
                }
                itemContactNumber.text =
                    TextUtils.join(", ", contact.phoneNumbers.map { it.normalizedNumber })
                        .highlightTextPart(
                            textToHighlight, itemContactNumber.context.resources.getColor(R.color.app_color)
                        )
                contact.name.highlightTextFromNumbers(
                    textToHighlight, itemContactNumber.context.resources.getColor(R.color.app_color)
                )
                // Tapping the call area goes to the view-more callback instead of the row
                // callback.
                clCallContact.setOnClickListener {
                    viewMoreClick?.invoke(contact, position)
                }
                root.setOnClickListener {
                    itemClick?.invoke(contact, position)
                }

            }
        }
    }

}
