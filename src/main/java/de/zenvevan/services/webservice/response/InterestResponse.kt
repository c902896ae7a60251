package de.zenvevan.services.webservice.response

import de.zenvevan.data.InterestsGroup

/**
 * Answer of GET v3/interests: the hotel's interest groups (stored by InterestsManager).
 */
class InterestResponse(var interests: ArrayList<InterestsGroup>? = null) : BaseRestResponse()
