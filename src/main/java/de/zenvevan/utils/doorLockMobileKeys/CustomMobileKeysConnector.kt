package de.zenvevan.utils.doorLockMobileKeys

import android.app.Application
import android.content.Context

/**
 * Door-key connection of the app. At start it only takes the application, which the mobile-keys
 * connection (brought in with the door-key screen) runs on.
 */
open class CustomMobileKeysConnector(context: Context?) {
    var application: Application? = (context?.applicationContext as? Application)
        private set

    fun initializeMobileKeysApi(application: Application) {
        this.application = application
    }
}
