package de.zenvevan.services.webservice.response

/**
 * Answer of the PC CADDIE requests: the user's page of an activity at PC CADDIE.
 */
class PCCaddieUserResponse(var externalUrl: String? = null) : BaseRestResponse()
