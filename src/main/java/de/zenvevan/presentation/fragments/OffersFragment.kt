/*
 * Shows the hotel's offers as an expandable list grouped by folder, fetched once the view is
 * created and again on retry. OffersResponseHandler passes the folders to showOffers, which sets a
 * new adapter, expands every group and switches between the list and the no-content view. A tapped
 * child goes to openOffer: every tap is tracked by its title, an Offer is stored as OfferManager's
 * selected offer before OfferDetailsFragment opens in the right pane, and a website opens in the
 * in-app browser.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.databinding.ScreenOffersBinding
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.WebBrowserActivity
import de.zenvevan.presentation.components.adapters.OffersExpandableListAdapter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.OffersRestResponse
import de.zenvevan.utils.GAUtils
import de.zenvevan.utils.Utils

/**
 * The OFFERS tab: the checked hotel's offers by folder (expandable list, loaded through
 * OfferManager). An offer opens OfferDetailsFragment in the details pane, an offer website the web
 * browser; no offers show the NoContentView.
 */
class OffersFragment : BaseFragment(), BaseFragment.BaseFragmentDetailsFavoriteStateListener {

    lateinit var binding: ScreenOffersBinding
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createFragmentView(R.layout.screen_offers, inflater, container)
        // The layout's root is the first child of the container that createFragmentView builds, so
        // child 0 carries the binding.
        binding = DataBindingUtil.getBinding((view as ViewGroup).getChildAt(0))!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActionBarConfigurator.setActionBarTitle(R.string.details_offers)
        binding.offersExpandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val adapter = binding.offersExpandableListView.expandableListAdapter
            openOffer(adapter.getChild(groupPosition, childPosition) as BaseOfferContent)
            // Returning true marks the click as handled.
            true
        }
        loadOffers()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadOffers()
    }

    private fun loadOffers() {
        showLoadingProgressBar()
        OfferManager.loadOffers(OffersResponseHandler(CallbackType.OFFERS_GET))
    }

    private fun showOffers(folders: List<OfferFolder>) {
        val listView = binding.offersExpandableListView
        val adapter = OffersExpandableListAdapter(folders)
        listView.setAdapter(adapter)
        // All folders start expanded, so offers are visible without tapping a header.
        for (group in 0 until adapter.groupCount) {
            listView.expandGroup(group)
        }
        // The screen counts as empty when no folder holds an offer, e.g. two folders with zero
        // offers each still show the no-content view.
        val empty = folders.none { it.offers.isNotEmpty() }
        listView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.noContentView.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.noContentView.loadDefaultView()
        }
    }

    private fun openOffer(content: BaseOfferContent) {
        val host = activity as? SlidingPaneActivity ?: return
        // Every tapped item is tracked before its type decides what opens.
        GAUtils.trackScreenName("Offers " + content.title, host)
        // Content that is neither an Offer nor an OfferWebsite opens nothing.
        when (content) {
            is Offer -> {
                // The offer reaches the details screen only through OfferManager's selection,
                // because the fragment is created without arguments.
                OfferManager.setSelectedOffer(content)
                val fragment = OfferDetailsFragment()
                // Registering this fragment for favourite changes lets it redraw its rows.
                fragment.setFavoriteStateListener(this)
                host.changeRightContentIfExists(fragment, true)
            }
            is OfferWebsite -> {
                val extras = Bundle()
                extras.putString(WebBrowserActivity.EXTRA_URL, content.url)
                extras.putString(WebBrowserActivity.EXTRA_TITLE, content.title)
                Utils.startClassActivityWithExtra(host, WebBrowserActivity::class.java, extras, false)
            }
        }
    }

    override fun didChangeFavoriteStateOnDetailsScreen() {
        (binding.offersExpandableListView.expandableListAdapter as? OffersExpandableListAdapter)?.notifyDataSetChanged()
    }

    private inner class OffersResponseHandler(requestType: CallbackType) : BaseResponseHandler<OffersRestResponse>(requestType) {
        override fun handleSuccess(response: OffersRestResponse): Boolean {
            // A null folder list is shown as an empty one, which turns on the no-content view;
            // returning false lets the base handler hide the spinner and the dialog.
            showOffers(response.offerFolders ?: arrayListOf())
            return false
        }
    }
}
