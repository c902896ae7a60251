/*
 * Holds a text resource id, a link resource id and a URL as mutable properties for a privacy info
 * link.
 */
package de.zenvevan.presentation.components.views

class PrivacyInfoLinkViewModel(
        var infoTextResId: Int,
        var linkResId: Int,
        var url: String)
