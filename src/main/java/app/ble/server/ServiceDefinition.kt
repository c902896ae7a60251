package app.ble.server

import java.util.UUID

/** The services a GATT server offers: one per index, UUIDs derived from the bases by [UuidFactory]. */
class ServiceDefinition(
    val serviceIndices: IntArray,
    val serviceUuidBase: UUID,
    val characteristicUuidBase: UUID,
    val descriptorUuid: String
)
