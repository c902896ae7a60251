package de.zenvevan.presentation

/**
 * Door-lock keys screen (deep-link details type UTOKEN). Its screen comes with the door key.
 */
class DoorLocksActivity : BaseActivity()
