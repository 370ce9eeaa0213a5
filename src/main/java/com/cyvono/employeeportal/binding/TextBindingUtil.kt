/*
 * Data binding adapters that colour a TextView's text or tint its background from a colour string
 * given in a layout attribute, using opaque white when the string is null or empty.
 */
package com.cyvono.employeeportal.binding

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("textColorBind")
fun textColorBind(text: TextView, colorCode: String?) {
    if (colorCode == null || colorCode.isEmpty()) {
        // Null and empty are treated alike, so an unset binding value still gives a defined
        // colour.
        text.setTextColor(Color.parseColor("#FFFFFFFF"))
    } else {
        text.setTextColor(Color.parseColor(colorCode))
    }
}

@BindingAdapter("textBackgroundColorBind")
fun textBackgroundColorBind(text: TextView, colorCode: String?) {
    if (colorCode == null || colorCode.isEmpty()) {
        // SRC_ATOP tints the existing background drawable instead of replacing it, so its shape
        // and padding stay.
        text.background.setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.SRC_ATOP)
    } else {
        try {
            // Color.parseColor throws IllegalArgumentException on a malformed string, which is
            // caught here.
            text.background.setColorFilter(Color.parseColor(colorCode), PorterDuff.Mode.SRC_ATOP)
        } catch (e: Exception) {
            // Invalid color codes leave the background unchanged
        }
    }
}
