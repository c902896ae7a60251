/*
 * Answer listing hotel groups; the list defaults to empty, not null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.hotel.HotelsGroup

class HotelsGroupRestResponse(var hotelsGroups: ArrayList<HotelsGroup> = ArrayList()) : BaseRestResponse()
