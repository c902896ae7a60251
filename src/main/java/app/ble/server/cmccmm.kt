package app.ble.server

/** Where the package hides its log strings: decodes nothing and gives back what it is given. */
@Suppress("ClassName", "UNUSED_PARAMETER")
object cmccmm {
    /**
     * The extra characters are ignored, and the text comes back unchanged.
     */
    fun b0426Ц0426ЦЦ0426Ц(text: String, a: Char, b: Char): String = text

    fun b042604260426ЦЦ0426Ц(text: String, a: Char, b: Char, c: Char): String = text
}
