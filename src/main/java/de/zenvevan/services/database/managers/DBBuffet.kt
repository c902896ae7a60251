/*
 * Stores buffet configuration, matches and winners in Realm and hands them out as detached plain
 * objects. Writes go through useTransaction on the held Realm, while reads wrap it in use, which
 * closes it on return. A read therefore ends this instance's life, and another DBBuffet is needed
 * for later calls. The companion deletion serves callers that already hold an open transaction.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.database.DBConstants
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.buffet.BuffetConfigRealm
import de.zenvevan.services.database.models.buffet.BuffetMatchRealm
import de.zenvevan.services.database.models.buffet.BuffetWinnerRealm
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import io.realm.Realm
import io.realm.RealmList

open class DBBuffet(val realm: Realm = Realm.getDefaultInstance()) {

    companion object {
        /**
         * This must be called inside an open write transaction, because it opens none of its own.
         */
        fun deleteBuffetDataWithoutTransaction(realm: Realm) {
            realm.delete(BuffetMatchRealm::class.java)
            realm.delete(BuffetConfigRealm::class.java)
            realm.delete(BuffetWinnerRealm::class.java)
        }
    }

    fun saveConfig(config: BuffetConfig) {
        realm.useTransaction { bgRealm ->
            bgRealm.delete(BuffetConfigRealm::class.java)

            val buffetConfig = BuffetConfigRealm().createRealmInstance(config)
            bgRealm.insertOrUpdate(buffetConfig)
        }
    }

    fun loadConfig(): BuffetConfig? = realm.use {
        val buffetConfig = it.where(BuffetConfigRealm::class.java).findFirst()
        buffetConfig?.detachRealmInstance()
    }

    fun loadConfig(dataBaseCallback: DataBaseCallback<BuffetConfigRestResponse>) {
        // If no config is stored, the callback is never invoked.
        val buffetConfig = loadConfig() ?: return
        deliverConfigOnDatabaseCallback(buffetConfig, dataBaseCallback)
    }

    fun loadMatches(): ArrayList<BuffetMatch> = realm.use {
        val matches = it.where(BuffetMatchRealm::class.java).findAll()
        val data = RealmList<BuffetMatchRealm>()

        // copyFromRealm yields unmanaged copies, so the list stays readable after use closes the
        // Realm.
        data.addAll(it.copyFromRealm(matches))
        data.detachRealmList()
    }

    fun getBuffetWinners(): ArrayList<BuffetWinner> = realm.use {
        val buffetWinners = realm.where(BuffetWinnerRealm::class.java).findAll()
        val data = RealmList<BuffetWinnerRealm>()
        data.addAll(it.copyFromRealm(buffetWinners))

        data.detachRealmList()
    }

    fun saveAllMatches(matches: List<BuffetMatch>) {
        realm.useTransaction { bgRealm ->
            for (match in matches) {
                val data = BuffetMatchRealm().createRealmInstance(match)
                bgRealm.insertOrUpdate(data)
            }
        }
    }

    fun setBuffetMatchVoted(buffetMatch: BuffetMatch) {
        realm.useTransaction { bgRealm ->
            val buffetMatchRealm = bgRealm.where(BuffetMatchRealm::class.java).equalTo(DBConstants.COLUMN_ID, buffetMatch.id).findFirst()

            if (buffetMatchRealm != null) {
                buffetMatchRealm.voted = true
                bgRealm.insertOrUpdate(buffetMatchRealm)
            }
        }
    }

    fun saveBuffetWinner(buffetWinner: BuffetWinner) {
        realm.useTransaction { bgRealm ->
            val buffetWinnerRealm = BuffetWinnerRealm().createRealmInstance(buffetWinner)
            bgRealm.insertOrUpdate(buffetWinnerRealm)
        }
    }

    fun deleteMatches() {
        realm.useTransaction { bgRealm ->
            bgRealm.delete(BuffetMatchRealm::class.java)
        }
    }

    fun deleteBuffetWinners() {
        realm.useTransaction { bgRealm ->
            bgRealm.delete(BuffetWinnerRealm::class.java)
        }
    }

    private fun deliverConfigOnDatabaseCallback(config: BuffetConfig, buffetConfigRestResponseDatabaseCallback: DataBaseCallback<BuffetConfigRestResponse>) {
        buffetConfigRestResponseDatabaseCallback.deliverResponseErrorOnMainThread(BuffetConfigRestResponse(config))
    }
}
