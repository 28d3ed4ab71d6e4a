package com.brasalio.callerid.spamcallblocker.commons.extensionsClasses

import android.graphics.Rect
import android.view.View

// The view helpers in the form some callers use: the view as argument. Kept apart from
// ViewExtensions.kt, whose functions have the same JVM signatures.

fun beVisible(view: View) = view.beVisible()

fun beInvisible(view: View) = view.beInvisible()

fun beGone(view: View) = view.beGone()

fun isVisible(view: View): Boolean = view.visibility == View.VISIBLE

fun View.getBoundingBox(): Rect = boundingBox
