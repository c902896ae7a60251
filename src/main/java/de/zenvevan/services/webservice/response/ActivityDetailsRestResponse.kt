package de.zenvevan.services.webservice.response

import de.zenvevan.data.activity.Activity

/**
 * Answer of GET v3/activities/{id}.
 */
class ActivityDetailsRestResponse(var activity: Activity? = null) : BaseRestResponse()
