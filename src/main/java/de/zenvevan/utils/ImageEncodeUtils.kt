package de.zenvevan.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Images as data URIs ("data:image/jpg;base64,..."), as the registration forms send and receive
 * photos and signatures.
 */
object ImageEncodeUtils {

    /**
     * The image of a data URI with that prefix (the prefix and its comma are optional); null when
     * it does not decode.
     */
    fun getBase64DecodedImageWithPrefix(value: String, prefix: String): Bitmap? {
        // Example: with prefix "data:image/jpg;base64", the value "data:image/jpg;base64,XYZ"
        // leaves "XYZ". A value without the prefix is decoded as it is.
        val data = value.removePrefix(prefix).removePrefix(",")
        return try {
            val bytes = Base64.decode(data, Base64.DEFAULT)
            // Invalid base64 throws IllegalArgumentException. Bytes that are no image make
            // decodeByteArray return null.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * The bitmap as a JPEG data URI with that prefix.
     */
    fun getBase64EncodedImageWithPrefix(bitmap: Bitmap, prefix: String): String {
        val stream = ByteArrayOutputStream()
        // Quality 90 of 100. JPEG keeps no transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        // NO_WRAP keeps the base64 on one line, without newlines, as a data URI needs.
        return prefix + "," + Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
    }
}
