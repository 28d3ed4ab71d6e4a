/*
 * Sealed pair of fast-scroll indicator kinds: a text label or a drawable resource icon.
 */
package com.simplemobiletools.contacts.myapplication.fastScroll

import androidx.annotation.DrawableRes

sealed class FastScrollItemIndicator {
    data class Text(
        val text: String
    ) : FastScrollItemIndicator()

    data class Icon(
        @DrawableRes val iconRes: Int
    ) : FastScrollItemIndicator()
}
