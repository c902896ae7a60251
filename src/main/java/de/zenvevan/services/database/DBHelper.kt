/*
 * Sets up Realm at app start, runs schema migrations, and restores saved user and hotel state
 * after a migration. databaseSetup first initialises Realm, builds a configuration that includes
 * the migration block, then opens and closes one instance so any pending migration runs at once.
 * The migrationWasPerformed flag is shared state: the migration block sets it, and so does a
 * consumed preference flag. Only the preference flag triggers restoring the user and checked hotel
 * from PreferencesManager and the Volley cache. Either flag then clears the Volley cache.
 */
package de.zenvevan.services.database

import android.app.Application
import de.zenvevan.data.user.User
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.log.RealmLog
import timber.log.Timber

object DBHelper {

    private var migrationWasPerformed: Boolean = false
    /**
     * This is the schema version passed to the configuration. Raising it needs a matching step in
     * the migration block, which handles old versions 0 and 1.
     */
    private var DATABASE_VERSION: Long = 2

    /**
     * The steps run in sequence. A version 0 database passes the first block, is bumped to 1, and
     * then also enters the second block, so an upgrade from 0 to 2 applies both.
     */
    private val migration = RealmMigration { realm, oldVersion, newVersion ->
        var version = oldVersion

        val schema = realm.schema

        if (version == 0L) {
            //PostRealm was removed
            schema.remove("PostRealm")
            version++
        }

        if (version == 1L) {
            schema.get("UserStayRealm")?.setNullable("reservationNumber", true)
            schema.get("HotelRealm")?.removeField("distance")
        }


        migrationWasPerformed = true
        Timber.e("Realm migration performed from $oldVersion -> $newVersion $migrationWasPerformed ")
    }

    fun databaseSetup(application: Application) {
        Realm.init(application)

        RealmLog.setLevel(3)

        val realmConfiguration = RealmConfiguration.Builder()
                .schemaVersion(DATABASE_VERSION)
                .migration(migration)
                .compactOnLaunch()
                .build()

        Realm.setDefaultConfiguration(realmConfiguration)
        // Opening and closing an instance here makes Realm run the migration now, so
        // migrationWasPerformed is set before it is checked below.
        Realm.getInstance(realmConfiguration).close()
        provideCustomPersistenceAfterDBMigrationWasPerformed()
    }

    //immediately after the db was recreated, apply the saved volley cache data manually and set to the app manager
    private fun provideCustomPersistenceAfterDBMigrationWasPerformed() {
        if (PreferencesManager.instance().provideCustomDBMigration) {
            PreferencesManager.instance().provideCustomDBMigration = false
            migrationWasPerformed = true

            restorePreviousAppStateFromVolleyCache()
        }

        // This is true if the migration ran or the preference flag was consumed. The cache is
        // cleared only after restorePreviousAppStateFromVolleyCache has read from it.
        if (migrationWasPerformed) {
            //clear cache
            VolleyManager.instance().clearCache()
        }
    }

    private fun restorePreviousAppStateFromVolleyCache() {
        //user token
        val userToken = PreferencesManager.instance().userToken
        // A user is created only from a stored, non-null token; otherwise UserManager.user stays
        // as it was.
        if (userToken != null) {
            UserManager.user = User(userToken)
        }

        //checked hotel
        val hotelRestResponse: HotelRestResponse? = VolleyManager.instance().getCache(CallbackType.HOTEL_CHECKED, HotelRestResponse::class.java)
        if (hotelRestResponse != null) {
            val hotel = hotelRestResponse.hotel
            if (hotel != null) {
                HotelManager.checkedHotel = hotel
                Timber.e("====>>> Previous checked hotel $hotel")
            }
        }
    }
}
