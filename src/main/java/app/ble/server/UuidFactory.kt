package app.ble.server

import java.util.UUID

/** UUID number `index` of a range: the base with `index` added to its first 32-bit group. */
object UuidFactory {
    fun serviceUuidAt(base: UUID, index: Int): UUID = uuidAt(base, index)

    fun characteristicUuidAt(base: UUID, index: Int): UUID = uuidAt(base, index)

    /**
     * Example: index 2 turns a base whose first group is 00000010 into 00000012. A carry past the
     * top bit wraps around.
     */
    private fun uuidAt(base: UUID, index: Int) =
        UUID(base.mostSignificantBits + (index.toLong() shl 32), base.leastSignificantBits)
}
