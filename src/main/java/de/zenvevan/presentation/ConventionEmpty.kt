package de.zenvevan.presentation

/**
 * Convention login before a check-in (started instead of the hotels list when the application
 * info asks for it). Its screen comes with its own issue.
 */
class ConventionEmpty : BaseActivity() {
    enum class SCREEN_TYPE {
        CONVENTION_LOGIN_UP_NAVIGATION
    }
}
