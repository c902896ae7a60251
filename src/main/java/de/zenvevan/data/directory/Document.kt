package de.zenvevan.data.directory

import java.io.Serializable

/**
 * A directory content (deep-link details type DOCUMENT). Its members come with the details screens.
 */
class Document : Serializable
