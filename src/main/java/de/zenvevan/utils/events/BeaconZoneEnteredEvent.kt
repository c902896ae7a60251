package de.zenvevan.utils.events

import de.zenvevan.data.beacons.BeaconZone

/**
 * EventBus event: the device entered the beacon zone.
 */
class BeaconZoneEnteredEvent(val beaconZone: BeaconZone)
