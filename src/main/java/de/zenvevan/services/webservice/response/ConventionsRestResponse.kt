/*
 * Answer listing conventions; the list defaults to empty, not null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.Convention

class ConventionsRestResponse(var conventions: ArrayList<Convention> = ArrayList()) : BaseRestResponse()
