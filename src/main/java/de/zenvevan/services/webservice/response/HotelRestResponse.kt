/*
 * Answer holding one hotel; the hotel field defaults to null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.hotel.Hotel

class HotelRestResponse(var hotel: Hotel? = null) : BaseRestResponse()
