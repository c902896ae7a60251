package de.zenvevan.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Images as text for the forms: a JPEG in Base64 behind a data-URL prefix,
 * "<prefix>,<base64>" (e.g. "data:image/jpg;base64,/9j/...").
 */
object ImageEncodeUtils {
    private const val JPEG_QUALITY = 90

    @JvmStatic
    fun getBase64EncodedImageWithPrefix(bitmap: Bitmap, prefix: String): String {
        val jpeg = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, jpeg)
        return prefix + "," + Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
    }

    /**
     * The image of a value written by getBase64EncodedImageWithPrefix (or plain Base64); null
     * when it is not an image.
     */
    @JvmStatic
    fun getBase64DecodedImageWithPrefix(value: String, prefix: String): Bitmap? {
        val base64 = if (value.startsWith("$prefix,")) value.substring(prefix.length + 1) else value
        val bytes = try {
            Base64.decode(base64, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
