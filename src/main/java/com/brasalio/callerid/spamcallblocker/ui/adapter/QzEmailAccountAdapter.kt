/*
 * Shows a fixed list of email accounts, one row each with the account's name, and passes row taps
 * to a callback given in the constructor. No method replaces the list, so the item count stays
 * equal to its size. The view holder is inner so that bind can reach the click callback.
 */
package com.brasalio.callerid.spamcallblocker.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.ui.bottomSheet.EmailAccount

class QzEmailAccountAdapter(
    private val emailAccounts: List<EmailAccount>,
    private val onEmailAccountClick: (EmailAccount) -> Unit
) : RecyclerView.Adapter<QzEmailAccountAdapter.EmailAccountViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmailAccountViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_email_account, parent, false)
        return EmailAccountViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmailAccountViewHolder, position: Int) {
        holder.bind(emailAccounts[position])
    }

    override fun getItemCount(): Int {
        return emailAccounts.size
    }

    inner class EmailAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The account name goes into the view with id simButton in item_email_account.
         */
        private val emailName: TextView = itemView.findViewById(R.id.simButton)

        fun bind(emailAccount: EmailAccount) {
            emailName.text = emailAccount.name
            // The listener is set again on every bind, so a recycled row reports the account it
            // now shows.
            itemView.setOnClickListener { onEmailAccountClick(emailAccount) }
        }
    }
}
