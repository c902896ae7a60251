package de.zenvevan.extensions

import android.graphics.Color

/**
 * The colour of a "#RRGGBB" (or "RRGGBB") string; grey when it is missing or malformed.
 */
fun String?.toColor(): Int {
    if (this.isNullOrBlank()) return Color.GRAY
    val hex = if (startsWith("#")) this else "#$this"
    return try {
        Color.parseColor(hex)
    } catch (e: IllegalArgumentException) {
        // parseColor throws on unknown forms such as "#12345"; those become grey.
        Color.GRAY
    }
}
