package de.zenvevan.data.beacons

/**
 * A beacon zone the device is in: its name (tag), thumbnail and the deep link of its resource.
 */
data class BeaconZone(var tag: String? = null, var thumbUrl: String? = null, var resource: String? = null)
