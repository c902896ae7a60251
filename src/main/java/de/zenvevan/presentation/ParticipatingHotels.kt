package de.zenvevan.presentation

/**
 * List of the brand's hotels to check in to (started by the brand screen's venues node). Its
 * screen comes with its own issue.
 */
class ParticipatingHotels : BaseActivity() {
    enum class SCREEN_TYPE {
        ALL_HOTELS_UP_NAVIGATION
    }
}
