/*
 * Mutable holder for branding, startup-login, imprint and image settings; every property defaults
 * to null or false.
 */
package de.zenvevan.data

class ApplicationInfo(
    var brandName: String? = null,
    var brandSlug: String? = null,
    var showBrandInfo: Boolean = false,
    var autocheckin: String? = null,
    var showConventionLoginAtStartup: Boolean = false,
    var imprintUrl: String? = null,
    var images: ArrayList<ImageSet>? = null
)
