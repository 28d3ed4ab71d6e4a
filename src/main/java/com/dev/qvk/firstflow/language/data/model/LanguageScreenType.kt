/*
 * Closed, parcelable hierarchy of language screen variants, where Lfo groups the two singleton
 * objects Lfo1 and Lfo2.
 */
package com.dev.qvk.firstflow.language.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LanguageScreenType : Parcelable {

    sealed class Lfo : LanguageScreenType() {
        @Parcelize
        data object Lfo1 : Lfo()

        @Parcelize
        data object Lfo2 : Lfo()
    }
}
