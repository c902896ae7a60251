package de.zenvevan.presentation.components.views.navigation.livedata

/**
 * Which menus a new answer changes: the app menu (then the home menu too) or the home menu only.
 */
class MenuInvalidation private constructor(val invalidateAppMenu: Boolean, val invalidateHomePage: Boolean) {

    companion object {
        /**
         * Only these three combinations exist; the app menu is never invalidated without the home
         * page.
         */
        fun createInvalidationBothMenus() = MenuInvalidation(invalidateAppMenu = true, invalidateHomePage = true)

        fun createInvalidationHomeMenu() = MenuInvalidation(invalidateAppMenu = false, invalidateHomePage = true)

        fun createNothingToInvalidate() = MenuInvalidation(invalidateAppMenu = false, invalidateHomePage = false)
    }
}
