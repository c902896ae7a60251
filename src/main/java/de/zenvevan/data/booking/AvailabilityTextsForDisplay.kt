package de.zenvevan.data.booking

import java.io.Serializable

/**
 * The texts the server sends to show with an availability. No screen reads them yet.
 */
class AvailabilityTextsForDisplay : Serializable
