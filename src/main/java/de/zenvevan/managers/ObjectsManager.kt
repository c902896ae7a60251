package de.zenvevan.managers

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.squareup.picasso.Picasso
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.ApplicationProvider

object ObjectsManager {

    /**
     * Gives Picasso.get() the application context (the AAR's PicassoProvider is not in the
     * manifest). A second Application in the same process (tests) keeps the first instance.
     */
    fun initPicasso(application: Application) {
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(application).build()) }
    }

    /**
     * Opened on a given tab (deep link, language switch): the locally cached answers are dropped so
     * that the tab shows fresh content; offline they are kept, being all there is to show.
     */
    @Suppress("DEPRECATION")
    fun deleteLocalCacheForCustomNavigationIfNotOfflineMode() {
        val connectivity = ApplicationProvider.context().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivity?.activeNetworkInfo?.isConnected == true) {
            VolleyManager.instance().clearCache()
        }
    }
}
