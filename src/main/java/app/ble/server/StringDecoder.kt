package app.ble.server

/** Where the package hides its strings: decodes nothing and gives back what it is given. */
@Suppress("UNUSED_PARAMETER")
object StringDecoder {
    /**
     * The extra characters are ignored, and the output always equals the input.
     */
    @JvmStatic
    fun decode(text: String, a: Char, b: Char): String = text

    @JvmStatic
    fun decodeExtended(text: String, a: Char, b: Char, c: Char): String = text
}
