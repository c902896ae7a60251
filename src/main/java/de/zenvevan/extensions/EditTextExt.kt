package de.zenvevan.extensions

import android.widget.EditText

/**
 * What was typed, without surrounding blanks; null when nothing was.
 */
fun EditText.getStringValue(): String? = text?.toString()?.trim()?.ifEmpty { null }
