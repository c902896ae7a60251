package de.zenvevan.presentation.account.login.validator

import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import de.zenvevan.R
import de.zenvevan.data.user.LoginProvider
import java.io.Serializable

/**
 * What the login screen shows: the providers to choose from (or a page url), the title, a close
 * button and an optional menu (e.g. R.menu.account_login_skip_menu with action_skip).
 */
class AccountLoginViewModel(
    val loginProviders: ArrayList<LoginProvider> = ArrayList(),
    val url: String? = null,
    val showCancelButton: Boolean = true,
    @StringRes val titleResId: Int = R.string.account_login_title,
    @MenuRes val menuResId: Int? = null
) : Serializable
