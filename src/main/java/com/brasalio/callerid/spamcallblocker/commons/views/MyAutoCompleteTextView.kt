/*
 * AutoCompleteTextView subclass that can be inflated from XML and uses the AppCompat autocomplete
 * style when no style attribute is given.
 */
package com.brasalio.callerid.spamcallblocker.commons.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class MyAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle,
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr)
