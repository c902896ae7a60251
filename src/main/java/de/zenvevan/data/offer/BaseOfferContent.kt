package de.zenvevan.data.offer

import java.io.Serializable

/**
 * Base of the offers' contents (deep-link details type OFFER_FOLDERS). Its members come with the
 * details screens.
 */
open class BaseOfferContent : Serializable
