/*
 * Identifies the two permission screens; Parcelable so it travels as an intent extra.
 */
package com.dev.qvk.firstflow.permission

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PermissionScreenType : Parcelable {
    @Parcelize
    object Permission1 : PermissionScreenType()

    @Parcelize
    object Permission2 : PermissionScreenType()
}
