package de.zenvevan.extensions

/**
 * The value as UTF-8 with every byte outside printable ASCII written as %XX, so it can go into an
 * HTTP header.
 */
fun encodeUTF8(value: String): String = buildString {
    for (byte in value.toByteArray(Charsets.UTF_8)) {
        // Masks the sign extension: byte -61 becomes 195 and is written as %C3.
        val code = byte.toInt() and 0xff
        if (code in 0x20..0x7e) append(code.toChar()) else append("%%%02X".format(code))
    }
}
