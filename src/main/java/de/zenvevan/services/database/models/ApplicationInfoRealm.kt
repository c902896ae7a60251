/*
 * Stores application branding settings in Realm and converts them to and from the plain
 * ApplicationInfo model through the two RealmPersistable methods. detachRealmInstance reads this
 * row into a new ApplicationInfo. createRealmInstance fills this row from an ApplicationInfo and
 * returns it. Neither method copies id, so the row keeps whatever key it already holds.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.services.database.DBConstants
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm implementation of [ApplicationInfo] model.
 */
open class ApplicationInfoRealm(
    @PrimaryKey var id: Int = DBConstants.DEFAULT_ID,
    var brandName: String? = null,
    var brandSlug: String? = null,
    var showBrandInfo: Boolean = false,
    var autocheckin: String? = null,
    var showConventionLoginAtStartup: Boolean = false,
    var imprintUrl: String? = null,
    var images: RealmList<ImageSetRealm>? = null
) : RealmPersistable<ApplicationInfo, ApplicationInfoRealm>, RealmObject() {

    /**
     * Builds a fresh ApplicationInfo from scalar columns plus detached image sets, so the result
     * does not refer back to this Realm object.
     */
    override fun detachRealmInstance(): ApplicationInfo {
        return ApplicationInfo().apply {
            this.brandName = this@ApplicationInfoRealm.brandName
            this.brandSlug = this@ApplicationInfoRealm.brandSlug
            this.showBrandInfo = this@ApplicationInfoRealm.showBrandInfo
            this.autocheckin = this@ApplicationInfoRealm.autocheckin
            this.showConventionLoginAtStartup = this@ApplicationInfoRealm.showConventionLoginAtStartup
            this.imprintUrl = this@ApplicationInfoRealm.imprintUrl
            this.showBrandInfo = this@ApplicationInfoRealm.showBrandInfo
            // A null image list stays null; otherwise detachRealmList converts the list element by
            // element.
            this.images = this@ApplicationInfoRealm.images?.detachRealmList()
        }
    }

    override fun createRealmInstance(referenceObject: ApplicationInfo): ApplicationInfoRealm {
        // Mutates and returns this receiver instead of creating a new object, so callers pass the
        // instance they intend to save.
        return apply {
            this.brandName = referenceObject.brandName
            this.brandSlug = referenceObject.brandSlug
            this.showBrandInfo = referenceObject.showBrandInfo
            this.autocheckin = referenceObject.autocheckin
            this.showConventionLoginAtStartup = referenceObject.showConventionLoginAtStartup
            this.imprintUrl = referenceObject.imprintUrl
            this.showBrandInfo = referenceObject.showBrandInfo
            // The ImageSetRealm class tells convertToRealmList which Realm type to build for each
            // plain image set.
            this.images =
                referenceObject.images?.convertToRealmList(ImageSetRealm::class.java)
        }
    }
}
