package de.zenvevan.services.webservice.response

import de.zenvevan.data.buffet.BuffetStatisticsSection

/**
 * Answer of GET votings/{id}/statistics: the winner list in sections (empty when there is none).
 */
class BuffetStatisticsRestResponse(var statistics: ArrayList<BuffetStatisticsSection> = ArrayList()) : BaseRestResponse()
