/*
 * Keeps the offer folders from OfferManager and searches the offers' titles folder by folder. The
 * folders are replaced, and the listener is notified, only when the load succeeds; until then
 * queries find nothing. A query gives one header section whose count totals all matches, then one
 * section for each folder that has matches, titled with that folder's title.
 */
package de.zenvevan.presentation.search.model

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.components.model.SearchResultsSection
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.OffersRestResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.StringUtils

/**
 * The hotel's offers for the global search: one section per offer folder.
 */
class OfferSearchContent(var defaultValuesFetchListener: SearchContent.DefaultValuesFetchListener) : SearchContent {
    var folders = ArrayList<OfferFolder>()

    override fun loadDefaultContent() {
        OfferManager.loadOffers(object : ResponseCallbackSimpleImpl<OffersRestResponse>(CallbackType.OFFERS_GET) {
            override fun onSuccess(response: OffersRestResponse) {
                // A response without folders leaves an empty list rather than null.
                folders = response.offerFolders ?: ArrayList()
                defaultValuesFetchListener.onDefaultValuesFetched()
            }
        })
    }

    override fun getFilteredValues(stringToSearch: String): ArrayList<SearchResultsSection<out BaseObjects>> {
        // Pairs each folder's title (empty when null) with its matching offers and drops folders
        // with no match, keeping the folder order.
        val sections = folders.map { it.title.orEmpty() to getFilteredObjects(stringToSearch, it.offers) }.filter { it.second.isNotEmpty() }
        if (sections.isEmpty()) return ArrayList()
        val label = ApplicationProvider.context().getString(R.string.tab_offers_key)
        val results = ArrayList<SearchResultsSection<out BaseObjects>>()
        // For example, two folders with 2 and 3 matches give a header counting 5, followed by two
        // sections.
        results.add(SearchResultsSection<BaseObjects>(StringUtils.formatSearchResultsHeader(sections.sumOf { it.second.size }, label),
            SearchResultsSection.TYPE.OFFERS_TITLE))
        sections.forEach { (title, offers: ArrayList<BaseOfferContent>) -> results.add(SearchResultsSection(offers, title, SearchResultsSection.TYPE.OFFERS)) }
        return results
    }
}
