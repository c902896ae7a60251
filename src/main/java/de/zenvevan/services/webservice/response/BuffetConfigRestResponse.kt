package de.zenvevan.services.webservice.response

import de.zenvevan.data.buffet.BuffetConfig

/**
 * Answer of GET votings/{id}/config; also the form in which DBBuffet delivers the stored config.
 * An answer without a config (an error) keeps an empty one.
 */
class BuffetConfigRestResponse(var config: BuffetConfig = BuffetConfig()) : BaseRestResponse()
