package de.zenvevan.data.directory

import java.io.Serializable

/**
 * A directory content (deep-link details type RECIPE). Its members come with the details screens.
 */
class Recipe : Serializable
