/*
 * Answer holding one directory folder, which defaults to null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.directory.DirectoryFolder

class DirectoryRestResponse(var directoryFolder: DirectoryFolder? = null) : BaseRestResponse()
