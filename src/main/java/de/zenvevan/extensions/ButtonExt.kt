/*
 * Switches a Button between an enabled look and a disabled look, setting both isEnabled and its
 * text and background colours from app colour resources.
 */
package de.zenvevan.extensions

import android.widget.Button

import androidx.core.content.ContextCompat

import de.zenvevan.R

/**
 * The colours are resolved through the button's own context each time it is called.
 */
fun Button.markEnabledState(){
    isEnabled = true
    setTextColor(ContextCompat.getColor(this.context, R.color.app_action_bar_text))
    setBackgroundColor(ContextCompat.getColor(this.context, R.color.app_primary_color))
}

/**
 * Also sets isEnabled to false, so the button stops taking clicks as well as looking greyed out.
 */
fun Button.markDisabledState(){
    isEnabled = false
    setTextColor(ContextCompat.getColor(this.context, R.color.button_disabled_text_color))
    setBackgroundColor(ContextCompat.getColor(this.context, R.color.button_disabled_background_color))
}
