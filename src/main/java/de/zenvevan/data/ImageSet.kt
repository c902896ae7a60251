package de.zenvevan.data

import java.io.Serializable

/**
 * URLs of one image in the ratios 1:1, 2:1 and 3:1 and the sizes S, M, L and XXL (the
 * WSConstants.API_IMAGE_* keys), named ratio_size. The JSON form is {"1:1": {"S": url, ...}, ...}.
 */
class ImageSet(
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
) : Serializable
