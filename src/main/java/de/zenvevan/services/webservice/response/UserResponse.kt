/*
 * Answer holding one user; the user field defaults to null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.user.User

class UserResponse(var user: User? = null) : BaseRestResponse()
