/*
 * Shows dialer search results as contact rows, with the matching part of the name and numbers
 * colored in the app color through shared string extensions. updateContacts replaces the list,
 * records the Activity and rebinds everything, while textChanged only stores the search text for
 * the next bind. Each row reports taps through two optional callbacks: the call area sends the
 * contact and its position, and the whole row also sends the drawable picked for that bind.
 * activity is lateinit and is read in onViewRecycled, so updateContacts must run before any row is
 * recycled.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.highlightTextFromNumbers
import com.brasalio.callerid.spamcallblocker.commons.extensionsClasses.highlightTextPart
import com.brasalio.callerid.spamcallblocker.commons.models.MyContact
import com.brasalio.callerid.spamcallblocker.databinding.ItemContactWithNumberBinding
import com.bumptech.glide.Glide
import kotlin.random.Random

class QzDialerContactsAdapter(
    val context: Context,
) : RecyclerView.Adapter<QzDialerContactsAdapter.DialerContactViewHolder>() {

    private var contacts: ArrayList<MyContact> = arrayListOf()
    var textToHighlight = ""
    /**
     * Receives the contact typed as Any, together with the position captured when the row was
     * bound.
     */
    var onInfoCListener: ((Any, Int) -> Unit)? = null
    private var itemClick: ((MyContact, Int, Int) -> Unit)? = null
    /**
     * Set only by updateContacts and used in onViewRecycled to decide whether Glide may be
     * cleared.
     */
    lateinit var activity: Activity

    private val imageResources = listOf(
        R.drawable.user_alt1,
        R.drawable.user_alt2,
        R.drawable.user_alt3,
        R.drawable.user_alt4
    )


    /**
     * An inner class, so each holder reads the adapter's current textToHighlight and callbacks at
     * bind and click time.
     */
    inner class DialerContactViewHolder(val binding: ItemContactWithNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(contacts: MyContact, position: Int) {

            with(binding) {
                // When the name contains the search text, ignoring case, that part is colored;
                // otherwise the name goes through highlightTextFromNumbers with the same color.
                itemContactName.text =
                    if (contacts.name.contains(textToHighlight, true)) {
                        contacts.name.highlightTextPart(
                            textToHighlight,
                            itemContactName.context.resources.getColor(R.color.app_color)
                        )
                    } else {
                        contacts.name.highlightTextFromNumbers(
                            textToHighlight,
                            itemContactName.context.resources.getColor(R.color.app_color)
                        )
                    }

                val phoneNumbers =
                    TextUtils.join(", ", contacts.phoneNumbers.map { it.normalizedNumber })

                itemContactNumber.text =
                    phoneNumbers.highlightTextPart(
                        textToHighlight,
                        itemContactNumber.context.resources.getColor(R.color.app_color)
                    )

                val highlightedNumbers =
                    contacts.name.highlightTextFromNumbers(
                        textToHighlight,
                        itemContactNumber.context.resources.getColor(R.color.app_color)
                    )

                // Picked on each bind; it is shown directly when there is no photo, used as the
                // Glide placeholder otherwise, and passed to the row-click callback.
                val randomImageResource = imageResources[Random.nextInt(imageResources.size)]

                if (contacts.photoUri!!.isEmpty()) {

                    // User image ko random drawables se set karein
                    binding.itemContactImage.setImageResource(randomImageResource)
                } else {
                    Glide.with(itemView.context)
                        .load(contacts.photoUri)
                        .placeholder(randomImageResource) // Placeholder image if photoUri is null or loading
                        .into(binding.itemContactImage)
                }

                clCallContact.setOnClickListener {
                    // position is the value from bind time, so it can be out of date if the list
                    // changes without a full rebind.
                    onInfoCListener?.invoke(contacts, position)
                }


                binding.root.setOnClickListener {
                    itemClick?.invoke(contacts, position, randomImageResource)
                }


            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialerContactViewHolder {
        val binding = ItemContactWithNumberBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DialerContactViewHolder(binding)
    }

    fun setOnItemClickListener(listener: (MyContact, Int, Int) -> Unit) {
        itemClick = listener
    }

    /**
     * Swaps in the caller's list without copying it and rebinds every row.
     */
    fun updateContacts(activity: Activity, contacts: ArrayList<MyContact>) {
        this.activity = activity
        this.contacts = contacts

        notifyDataSetChanged()
    }

    fun setOnInfoClickListeners(callBackNew: (Any, Int) -> Unit) {
        this.onInfoCListener = callBackNew
    }

    /**
     * Strips one leading "+" then one "*", like "+*55" to "55"; rows show it only when they are
     * next bound.
     */
    fun textChanged(text: String) {
        val modifiedText = text.removePrefix("+").removePrefix("*")
        textToHighlight = modifiedText
    }

    interface OnContactClickListener {
        fun onContactClick(contact: MyContact, position: Int, randomImageResource: Int)
    }

    override fun onBindViewHolder(holder: DialerContactViewHolder, position: Int) {
        val contact = contacts[position]
        Log.d("searchtest", "onViewCreated: onBindViewHolder:" + contacts.size)
        holder.bindItems(contact, position)
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onViewRecycled(holder: DialerContactViewHolder) {
        super.onViewRecycled(holder)
        // Glide is cleared only while the Activity is still alive, and cancels the photo load of a
        // row that has scrolled away.
        if (!activity.isDestroyed && !activity.isFinishing) {
            Glide.with(activity!!).clear(holder.binding.itemContactImage)
        }
    }

}
