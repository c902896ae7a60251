package de.zenvevan.services.webservice.response

/**
 * A resolved deep link: the names of its tab and details type (MainMenuUtility.TAB_TYPE and
 * DETAILS_TYPE), the linked object's id and, where the object needs them, its base id, parent id,
 * filter and action.
 */
class DeepLinkRestResponse(
    var tab: String? = null,
    var details: String? = null,
    var id: String? = null,
    var baseId: String? = null,
    var parentId: String? = null,
    var filter: String? = null,
    var action: String? = null
) : BaseRestResponse()
