/*
 * Copies the twelve strings of an ImageSet field by field into a stored row and back. The fields
 * cover three ratios in four sizes each. The class has no primary key, so each stored copy is a
 * separate row; BuffetItemRealm holds these rows in its images list.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.ImageSet
import io.realm.RealmObject

/**
 * Realm implementation of [ImageSet].
 */
open class ImageSetRealm(
    var oneToOne_S: String? = null,
    var oneToOne_M: String? = null,
    var oneToOne_L: String? = null,
    var oneToOne_XXL: String? = null,
    var twoToOne_S: String? = null,
    var twoToOne_M: String? = null,
    var twoToOne_L: String? = null,
    var twoToOne_XXL: String? = null,
    var threeToOne_S: String? = null,
    var threeToOne_M: String? = null,
    var threeToOne_L: String? = null,
    var threeToOne_XXL: String? = null
) : RealmPersistable<ImageSet, ImageSetRealm>, RealmObject() {

    /**
     * The arguments are positional, so their order must match the ImageSet constructor: the 1:1
     * ratio before 2:1 before 3:1, and S to XXL within each ratio.
     */
    override fun detachRealmInstance() = ImageSet(
        oneToOne_S, oneToOne_M, oneToOne_L, oneToOne_XXL,
        twoToOne_S, twoToOne_M, twoToOne_L, twoToOne_XXL,
        threeToOne_S, threeToOne_M, threeToOne_L, threeToOne_XXL
    )

    /**
     * Every field is overwritten, nulls included, so this row ends up equal to referenceObject.
     */
    override fun createRealmInstance(referenceObject: ImageSet) = apply {
        oneToOne_S = referenceObject.oneToOne_S
        oneToOne_M = referenceObject.oneToOne_M
        oneToOne_L = referenceObject.oneToOne_L
        oneToOne_XXL = referenceObject.oneToOne_XXL
        twoToOne_S = referenceObject.twoToOne_S
        twoToOne_M = referenceObject.twoToOne_M
        twoToOne_L = referenceObject.twoToOne_L
        twoToOne_XXL = referenceObject.twoToOne_XXL
        threeToOne_S = referenceObject.threeToOne_S
        threeToOne_M = referenceObject.threeToOne_M
        threeToOne_L = referenceObject.threeToOne_L
        threeToOne_XXL = referenceObject.threeToOne_XXL
    }
}
