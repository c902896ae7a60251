package de.zenvevan.utils.doorLockMobileKeys

import de.zenvevan.utils.ApplicationProvider

/**
 * The app-wide connector that ApplicationProvider creates and hands out.
 */
class CustomMobileKeysConnectorImpl : CustomMobileKeysConnector(ApplicationProvider.context())
