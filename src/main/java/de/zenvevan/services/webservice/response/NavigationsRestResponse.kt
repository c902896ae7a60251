/*
 * Answer with the navigation groups and the enabled content types, both defaulting to empty
 * instances rather than null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.data.navigation.NavigationGroups

class NavigationsRestResponse(
    var navigations: NavigationGroups = NavigationGroups(),
    var navigationEnabledTypes: NavigationEnabledTypes = NavigationEnabledTypes()
) : BaseRestResponse()
