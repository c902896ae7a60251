package de.zenvevan.data.buffet

import com.google.gson.annotations.SerializedName
import de.zenvevan.services.webservice.WSConstants

/**
 * A pair of dishes the user chooses between; voted once the user's choice is stored.
 */
data class BuffetMatch(
    var id: Long = 0,
    @SerializedName(WSConstants.API_ITEM_1)
    var item1: BuffetItem? = null,
    @SerializedName(WSConstants.API_ITEM_2)
    var item2: BuffetItem? = null,
    var voted: Boolean = false
)
