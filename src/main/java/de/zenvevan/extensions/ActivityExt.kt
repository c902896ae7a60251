/*
 * Extensions for starting a service on the right API for the device, and for reading or writing a
 * child id extra on intents under the same "child.id" key.
 */
package de.zenvevan.extensions

import android.app.Activity
import android.content.Intent
import android.os.Build

/**
 * From API 26 (Oreo) the service goes through startForegroundService; on older devices it goes
 * through plain startService.
 */
fun Activity.startForegroundServiceOnNewerDevices(service: Intent) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(service)
    } else {
        startService(service)
    }
}

fun Activity.extractDeepLinkChildId(): String? {
    // Returns null when the intent, its extras or the "child.id" entry is absent.
    return intent?.extras?.getString("child.id")
}

fun Intent.appendDeepLinkChildId(childId: String?) {
    // A null id adds no extra, so the reader above then gets null.
    if (childId != null) putExtra("child.id", childId)
}
