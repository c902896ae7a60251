package de.zenvevan.presentation.components.model.brandInfo

import de.zenvevan.R
import de.zenvevan.data.ApplicationInfo
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.views.StayCountDownViewModel
import de.zenvevan.utils.UserStayCountDownFormatter

/**
 * Builds the items of the brand screens.
 */
class BrandInfoItemFactory {

    /**
     * One node per entry of the folder.
     */
    fun create(folder: DirectoryFolder): List<BrandInfoItem> =
        folder.nodes.map { BrandInfoItemNode(it.images?.firstOrNull()?.oneToOne_M, it.title, it) }

    /**
     * The brand's start screen: the header image of the application info, a countdown card per
     * stay of the user that has not ended, the folder's nodes, and the imprint when the
     * application info has an imprint URL.
     */
    fun createRootBrandFolder(folder: DirectoryFolder, applicationInfo: ApplicationInfo?, user: User?): List<BrandInfoItem> {
        // Items are added in screen order: header, stay cards, nodes, imprint.
        val items = ArrayList<BrandInfoItem>()
        // A header appears only when the first image has twoToOne_L.
        applicationInfo?.images?.firstOrNull()?.twoToOne_L?.let { items += BrandInfoItemHeader(it) }
        // Cards follow the order of the user's stays. Without a user there are none.
        user?.stays?.mapNotNullTo(items) { createStayCountDown(it) }
        items += create(folder)
        if (applicationInfo?.imprintUrl != null) {
            items += BrandInfoImprint()
        }
        return items
    }

    private fun createStayCountDown(stay: UserStay): BrandInfoItemStayCountDown? {
        // A null text from the formatter drops the stay's card.
        val daysLeftText = UserStayCountDownFormatter().formatStay(stay) ?: return null
        return BrandInfoItemStayCountDown(StayCountDownViewModel(daysLeftText, stay.hotelName, stay.hotelId))
    }
}
