package app.ble.server

/** Copies and compares byte-array ranges. */
object ByteArrays {
    /** Copies `length` bytes; returns the offset in `dst` just past them. */
    @JvmStatic
    fun arrayCopy(src: ByteArray, srcOff: Short, dst: ByteArray, dstOff: Short, length: Short): Short {
        System.arraycopy(src, srcOff.toInt(), dst, dstOff.toInt(), length.toInt())
        // The return value is the end offset. For example, dstOff 10 and length 6 return 16, and
        // the sum is cut back to a Short.
        return (dstOff + length).toShort()
    }

    /** 0 if the ranges are equal, else -1 or 1 as the first differing byte of `a` is lower or higher (unsigned). */
    @JvmStatic
    fun arrayCompare(a: ByteArray, aOff: Short, b: ByteArray, bOff: Short, length: Short): Byte {
        for (i in 0 until length) {
            // Masking with 0xFF compares the bytes as unsigned values, so 0x80 ranks above 0x7F
            // instead of below it.
            val diff = (a[aOff + i].toInt() and 0xFF) - (b[bOff + i].toInt() and 0xFF)
            if (diff != 0) return if (diff < 0) -1 else 1
        }
        return 0
    }
}
