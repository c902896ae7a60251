package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

/**
 * Login from the account button: leads to the account profile (with the account issue).
 */
class ContextualLoginBehaviourForPreferences : ContextualLoginBehaviour
