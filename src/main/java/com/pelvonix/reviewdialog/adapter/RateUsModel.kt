/*
 * Mutable holder of an optional icon and two empty-defaulted strings.
 */
package com.pelvonix.reviewdialog.adapter

import android.graphics.drawable.Drawable
import androidx.annotation.Keep

@Keep
data class RateUsModel(
    var icon: Drawable? = null,
    var name: String = "",
    var reviewtext: String = ""
)
