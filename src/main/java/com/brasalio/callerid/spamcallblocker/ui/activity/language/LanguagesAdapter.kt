/*
 * Shows a list of Language entries in a RecyclerView, with one row inflated from
 * language_items_layout per entry. Each row shows the entry's name and flag, plus a check or
 * uncheck drawable chosen from isChecked when the row is bound. A tap on a row hands that entry to
 * the callback passed in by the creator. The adapter never changes isChecked itself, so the caller
 * must update the flags and notify the adapter before the rows show a new selection.
 */
package com.brasalio.callerid.spamcallblocker.ui.activity.language

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brasalio.callerid.spamcallblocker.R
import com.brasalio.callerid.spamcallblocker.commons.getBaseConfig

class LanguagesAdapter(
    private val context: Context, private val languages: List<Language>,
    private val itemClickListener: (Language) -> Unit
) : RecyclerView.Adapter<LanguagesAdapter.LanguageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.language_items_layout, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        // The adapter's own context is passed in, not the row's, so the log below reads the shared
        // config through it.
        holder.bind(language, context)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvLanguageName: TextView = itemView.findViewById(R.id.textView8)
        private val ivLanguageImage: ImageView = itemView.findViewById(R.id.chinaimg)
        private val ivCheckStatus: ImageView = itemView.findViewById(R.id.korlay)
        private val koreaBack: ConstraintLayout = itemView.findViewById(R.id.koreaBack)

        fun bind(language: Language, context: Context) {
            tvLanguageName.text = language.name
            // Logs the saved language on every bind; it has no effect on what the row shows.
            Log.e("TAG", "bind: ${context.getBaseConfig().selectedLanguage}")
            ivLanguageImage.setImageResource(language.imageResId)
            // The icon reflects isChecked only at bind time, so a later change to the flag shows
            // only after this row is bound again.
            ivCheckStatus.setImageResource(if (language.isChecked) R.drawable.check_box else R.drawable.uncheck)

            // The listener is set again on each bind, so a recycled row reports the entry it now
            // shows, not the one it first held.
            itemView.setOnClickListener {
                itemClickListener.invoke(language)
            }
        }
    }
}
