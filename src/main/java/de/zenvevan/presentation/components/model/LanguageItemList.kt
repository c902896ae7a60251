package de.zenvevan.presentation.components.model

/**
 * A row of the language list: the language's identifier and the text shown (name and flag).
 */
data class LanguageItemList(val languageIdentifier: String, val displayText: String) {
    /**
     * Widgets that show an item through toString, such as ArrayAdapter, show the display text.
     */
    override fun toString(): String = displayText
}
