package de.zenvevan.utils.events

import de.zenvevan.data.beacons.BeaconZone

/**
 * EventBus event: the device left the beacon zone.
 */
class BeaconZoneExitedEvent(val beaconZone: BeaconZone)
