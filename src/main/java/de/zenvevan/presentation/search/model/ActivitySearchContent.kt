/*
 * Supplies activity results to the search screen from a cached list. loadDefaultContent asks
 * ActivitiesManager for activities, and the inner handler replaces the activities list and then
 * notifies the listener. After that, getFilteredValues filters that cached list by the query and
 * turns the matches into display sections. A search that runs before the first successful load
 * works on an empty list, so it yields no sections.
 */
package de.zenvevan.presentation.search.model

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.activity.ActivitiesGroup
import de.zenvevan.data.activity.Activity
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.components.model.SearchResultsSection
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.StringUtils
import de.zenvevan.utils.UtilsDate

class ActivitySearchContent (var defaultValuesFetchListener: SearchContent.DefaultValuesFetchListener): SearchContent {

    /**
     * Holds the result of the last successful load. Each success replaces the whole list; nothing
     * is merged.
     */
    var activities = ArrayList<Activity>()

    override fun getFilteredValues(stringToSearch: String): ArrayList<SearchResultsSection<out BaseObjects>> {
        val activitiesFiltered = getFilteredObjects(stringToSearch, activities)
        return createActivitiesSearchResultsSections(activitiesFiltered)
    }

    override fun loadDefaultContent() {
        ActivitiesManager.loadActivities(ActivitiesResponseHandler())
    }

    private inner class ActivitiesResponseHandler : ResponseCallbackSimpleImpl<ActivityRestResponse>(CallbackType.ACTIVITIES_GET) {
        override fun onSuccess(response: ActivityRestResponse) {
            // A null filtered list becomes an empty list, so later searches return no sections.
            // The listener is told only after the list has been replaced.
            activities = response.getFilteredActivities() ?: ArrayList()
            defaultValuesFetchListener.onDefaultValuesFetched()
        }
    }

    private fun createActivitiesSearchResultsSections(activities: ArrayList<Activity>): ArrayList<SearchResultsSection<out BaseObjects>> {
        // The output is one title section carrying the total count, followed by one section per
        // date group. For example, five activities on two dates give three sections. With no
        // matches the result is empty, so no title is shown either.
        return if(activities.isNotEmpty()){
            val activitiesGroups: ArrayList<ActivitiesGroup> = ActivitiesManager.groupActivitiesByDate(activities)
            val results = ArrayList<SearchResultsSection<out BaseObjects>>()

            var sectionHeader = StringUtils.formatSearchResultsHeader(
                activities.size,
                ApplicationProvider.context().getString(R.string.tab_activities_key)
            )
            results.add(SearchResultsSection(sectionHeader, SearchResultsSection.TYPE.ACTIVITIES_TITLE))

            for (activityGroup in activitiesGroups) {
                // Each group's date, formatted with the application context, becomes that group's
                // subtitle.
                val sectionSubtitle = UtilsDate.formatStartDate(activityGroup.date, ApplicationProvider.context())
                results.add(SearchResultsSection(activityGroup.activities, sectionSubtitle, SearchResultsSection.TYPE.ACTIVITIES))
            }

            results
        }else{
            ArrayList()
        }
    }
}
