/*
 * Small View and EditText helpers for visibility, screen bounds, text watching and keypad-style
 * input.
 */
package com.brasalio.callerid.spamcallblocker.commons.extensionsClasses

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

/**
 * False hides with GONE, freeing the view's layout space, not INVISIBLE.
 */
fun View.beVisibleIf(beVisible: Boolean) = if (beVisible) beVisible() else beGone()

/** The view's visible area in screen coordinates. */
val View.boundingBox: Rect
    get() = Rect().also { getGlobalVisibleRect(it) }

fun EditText.onTextChangeListener(onTextChangedAction: (newText: String) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Reports the whole current text after each edit; the other two callbacks do nothing.
        override fun afterTextChanged(s: Editable?) {
            onTextChangedAction(s.toString())
        }
    })

val EditText.value: String get() = text.toString().trim()

/** Puts [char] at the cursor, replacing any selected text. */
fun EditText.addCharacter(char: Char) {
    // A position of -1, meaning no cursor, is clamped to 0, and min/max order a selection made
    // right to left.
    val start = maxOf(selectionStart, 0)
    val end = maxOf(selectionEnd, 0)
    text.replace(minOf(start, end), maxOf(start, end), char.toString())
}

/**
 * A key-down event with zero down and event times and no repeat.
 */
fun getKeyEvent(keyCode: Int): KeyEvent = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0)
