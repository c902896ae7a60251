/*
 * Answer holding one convention, which stays null when none is set.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.Convention

class ConventionRestResponse(var convention: Convention? = null) : BaseRestResponse()
