package de.zenvevan.presentation.account.login.validator.events

/** The user closed the login screen. */
class EventBusAccountCanceledLogin

/** The login screen is gone: its observers stop listening. */
class EventBusAccountDestroyAllObservers

/** The user skipped a login that is not mandatory. */
class EventBusAccountSkipNotMandatoryLogin

/** The provider's page reported a successful login. */
class EventBusAccountSuccessfulLoginInEmbeddedWebView
