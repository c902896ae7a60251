package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

/**
 * What happens around a login in one context of the app (members come with the account issue).
 */
interface ContextualLoginBehaviour
