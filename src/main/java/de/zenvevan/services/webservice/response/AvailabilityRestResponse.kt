package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Availability

/**
 * Answer of GET v3/activity_availabilities: one availability per asked activity (messageId = its id).
 */
class AvailabilityRestResponse(var activityAvailabilities: ArrayList<Availability>? = null) : BaseRestResponse()
