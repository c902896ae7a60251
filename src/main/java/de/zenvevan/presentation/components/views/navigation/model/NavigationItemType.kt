package de.zenvevan.presentation.components.views.navigation.model

/**
 * The screens of the app menu; a menu entry's type (and the "tab.key" extra) is the name.
 */
enum class NavigationItemType {
    /**
     * Stands for a null or unknown name; no menu entry and no app menu action is made for it.
     */
    NONE,
    HOME,
    ACTIVITIES,
    CONVENTION,
    DIRECTORIES,
    OFFERS,
    BOOKINGS,
    PINBOARD,
    DOOR_KEY,
    PREFERENCES;

    companion object {
        /**
         * The type of that name in any case; NONE for null or an unknown name.
         */
        @JvmStatic
        fun createByName(name: String?): NavigationItemType =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: NONE
    }
}
