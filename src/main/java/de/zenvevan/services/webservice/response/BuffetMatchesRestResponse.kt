package de.zenvevan.services.webservice.response

import de.zenvevan.data.buffet.BuffetMatch

/**
 * Answer of GET votings/{id}/matches: the matches of the current ranking.
 */
class BuffetMatchesRestResponse(var matches: ArrayList<BuffetMatch> = ArrayList()) : BaseRestResponse()
