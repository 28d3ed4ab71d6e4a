/*
 * Colours one line of a TextView's text, chosen by index. Each call first strips every span from a
 * copy of the text, then sets one ForegroundColorSpan over the chosen line. A null index only
 * strips spans.
 */
package com.reddit.indicatorfastscroll

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

object TextColorUtil {

    fun highlightAtIndex(textView: TextView, highlightedIndex: Int?, color: Int) {
        if (highlightedIndex == null) {
            clearHighlight(textView)
            return
        }

        val sb = SpannableString.valueOf(textView.text)

        sb.getSpans(0, sb.length, Any::class.java).forEach {
            sb.removeSpan(it)
        }

        // Lines up to and including the highlighted one
        val lines = sb.lineSequence().take(highlightedIndex + 1).toList()

        // This is the offset where the target line starts: each earlier line adds its length plus
        // one for the newline. For example, "A\nBC\nD" with index 1 gives 2, so the span covers 2
        // to 4, which is "BC".
        var processedText = 0
        lines
            .dropLast(1)
            .forEach {
                processedText += it.length + 1
            }

        sb.setSpan(
            ForegroundColorSpan(color),
            processedText,
            processedText + (lines.lastOrNull()?.length ?: 0),
            0
        )

        textView.text = sb
    }

    fun clearHighlight(
        textView: TextView
    ) {
        if (textView.text !is Spanned) {
            return
        }

        val sb = SpannableString.valueOf(textView.text)

        sb.getSpans(0, sb.length, Any::class.java).forEach {
            sb.removeSpan(it)
        }

        textView.text = sb
    }
}
