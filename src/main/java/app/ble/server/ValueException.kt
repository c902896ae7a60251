package app.ble.server

/** An illegal value, with the reason code it was thrown for. */
class ValueException private constructor(reason: Short) : RuntimeException("reason $reason") {
    companion object {
        /**
         * The return type is Nothing, so a call works in expression position and the code after it
         * is unreachable.
         */
        @JvmStatic
        fun throwIt(reason: Short): Nothing = throw ValueException(reason)
    }
}
