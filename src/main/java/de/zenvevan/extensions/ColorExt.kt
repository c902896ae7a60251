/*
 * Classifies a colour int as dark or light by its relative luminance.
 */
package de.zenvevan.extensions

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

fun @receiver:ColorInt Int.isDarkColor(): Boolean {
    // Luminance runs from 0 (black) to 1 (white), so black gives true and white gives false.
    return ColorUtils.calculateLuminance(this) < 0.6
}
