/*
 * Each call to send makes one HTTP POST to the given URL with a two-field JSON body and throws
 * IOException for any status outside 2xx.
 */
package app.ble.server

import com.assaabloy.mobilekeys.common.tools.HexUtils
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** Reports a key back to its issuer: POSTs the key's external id and identifier (hex) as JSON. */
class ReadbackRequest(source: SdkContext, private val externalId: String, private val identifier: ByteArray) {
    fun send(url: String) {
        // The identifier bytes go out as hex text built by HexUtils, next to the external id as
        // given.
        val body = JSONObject().put("externalId", externalId).put("identifier", HexUtils.toHex(identifier)).toString()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // use closes the output stream after writing; toByteArray() encodes the body as UTF-8,
            // Kotlin's default.
            connection.outputStream.use { it.write(body.toByteArray()) }
            val code = connection.responseCode
            // Reading responseCode completes the request; any code outside 200..299, e.g. 404,
            // throws "readback refused: HTTP 404".
            if (code !in 200..299) throw IOException("readback refused: HTTP $code")
        } finally {
            // Runs whether the POST succeeded or threw, so the connection is always released.
            connection.disconnect()
        }
    }
}
