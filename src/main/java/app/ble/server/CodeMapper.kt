package app.ble.server

/** Steps through a range of codes. */
abstract class CodeMapper {
    abstract fun getCodeLimit(): Int

    /**
     * previous and next step one code within the range that the subclass defines.
     */
    abstract fun previous(code: Int): Int

    abstract fun next(code: Int): Int

    abstract fun isValid(code: Int): Boolean
}
