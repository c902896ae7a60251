package de.zenvevan.managers

import android.app.Application
import com.squareup.picasso.Picasso

object ObjectsManager {

    /**
     * Gives Picasso.get() the application context (the AAR's PicassoProvider is not in the
     * manifest). A second Application in the same process (tests) keeps the first instance.
     */
    fun initPicasso(application: Application) {
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(application).build()) }
    }
}
