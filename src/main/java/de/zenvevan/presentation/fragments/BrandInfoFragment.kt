/*
 * Shows the brand directory as a grid of items: the root instance loads the top folder and the
 * user from the web service, and nested instances show a subfolder handed to them on creation. The
 * shared flags displayedFolder and hasChildren decide which of these two modes an instance is in.
 * Taps on items go through the adapter's click listener, which opens the hotel check-in flow,
 * pushes a new instance for a subfolder, shows node details, checks the user in or opens the
 * imprint. Web-service results come back through the inner response handler, which rebuilds the
 * adapter's items or leaves for the navigation screen.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.BrandManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BrandInfoActivity
import de.zenvevan.presentation.ConventionEmpty
import de.zenvevan.presentation.ParticipatingHotels
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.BrandInfoAdapter
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.interfaces.SlidingPaneFragmentInterface
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoImprint
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemFactory
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemNode
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemStayCountDown
import de.zenvevan.presentation.components.views.EqualSpaceItemDecoration
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.utils.GAUtils
import de.zenvevan.utils.Utils

class BrandInfoFragment : BaseFragment(), SlidingPaneFragmentInterface {
    //region Variables
    var displayedFolder: DirectoryFolder? = null
    /**
     * False marks the root instance and is set true only on instances created for a subfolder. It
     * controls the up arrow, the action bar styling, whether data is requested, and which factory
     * method builds the items.
     */
    private var hasChildren = false

    /**
     * Lazy because resources can only be read once the fragment is attached. The value is used as
     * the grid's span count and by the spacing decoration.
     */
    private val numberOfRows by lazy {
        resources.getInteger(R.integer.home_welcome_tabs_number_of_rows)
    }
    //endregion

    //region Implementation Helpers
    internal val brandInfoAdapter: BrandInfoAdapter =
        BrandInfoAdapter(
            clickListener = {
                when (it) {
                    is BrandInfoItemNode -> {
                        // Copied into a local so that the when branches can smart-cast it to each
                        // node type.
                        val content = it.content
                        // Branches are tested in order, so content that matches more than one type
                        // takes the first branch that matches.
                        when (content) {
                            is VenuesFolderNode -> {
                                // A venues folder starts the hotel check-in startup flow with the
                                // node's title, then overrides the activity transition with a
                                // slide.
                                Utils.defaultStartupBeforeHotelCheckin(activity, ParticipatingHotels.SCREEN_TYPE.ALL_HOTELS_UP_NAVIGATION, ConventionEmpty.SCREEN_TYPE.CONVENTION_LOGIN_UP_NAVIGATION, it.title)
                                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                            }
                            is DirectoryFolder -> {
                                // A plain folder is shown by pushing a fresh instance that carries
                                // the folder with hasChildren set, so that instance skips the root
                                // request. The host must be a SlidingPaneActivity, or the cast
                                // throws.
                                GAUtils.trackScreenName("Brand Directory Screen", activity)
                                (activity as SlidingPaneActivity).changeScreenContent(BrandInfoFragment().apply {
                                    displayedFolder = content
                                    hasChildren = true
                                }, true)
                            }
                            else -> {
                                // Any other node content opens its detail view in the sliding
                                // pane.
                                Utils.showDirectoryNodeDetails(activity as SlidingPaneActivity, content, null, "Brand Directory", context)
                            }
                        }
                    }
                    is BrandInfoItemStayCountDown -> {
                        // The progress bar is shown first. On success the handler starts
                        // BaseNavigationActivity and finishes this activity.
                        showLoadingProgressBar()
                        HotelManager.checkInUser(it.stayCountDownViewModel.hotelId.toString(), BrandInfoFragmentResponseHandler(CallbackType.HOTEL_CHECK_IN))
                    }
                    is BrandInfoImprint -> openImprintUrl()
                }
            }
        )
    //endregion

    //region Initialization and lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Retaining the instance keeps displayedFolder and hasChildren across configuration
        // changes, since neither is written to a Bundle.
        retainInstance = true
        return super.createFragmentView(R.layout.brand_info_fragment, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(hasChildren)
        // The grid must be set up before it is filled. At the root, displayedFolder is still null
        // here, so the update returns and the list stays empty until the directory response
        // arrives.
        configureRecycleView()
        updateDirectoryBrandInfoNodes(displayedFolder)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the root instance reloads the directory and the user each time
        // it comes back to the foreground.
        requestUpdatesAtStartup()
    }

    /**
     * Closing the details pane refreshes in the same way as a resume.
     */
    override fun detailsPaneClosed() {
        requestUpdatesAtStartup()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        requestUpdatesAtStartup()
    }

    /**
     * Data is requested before the action bar is styled. Styling reads displayedFolder, which may
     * still hold the folder from an earlier load.
     */
    private fun requestUpdatesAtStartup() {
        requestDataForRootFolder()
        styleActionBar()
    }
    //endregion

    //region Helpers
    private fun styleActionBar() {
        // At the root the logo is shown and the title is hidden; nested folders do the reverse.
        val isRootFolder = !hasChildren
        val titleVisibility = if (isRootFolder) View.GONE else View.VISIBLE
        val logoVisibility = if (isRootFolder) View.VISIBLE else View.GONE
        mActionBarConfigurator.titleToolbar.visibility = titleVisibility
        mActionBarConfigurator.setTitleOnLogoAppBar(displayedFolder?.title)
        mActionBarConfigurator.logoToolbar.findViewById<ImageView>(R.id.customLogoImageViewToolBar).visibility = logoVisibility
        // The scroll-driven toolbar transition is attached only at the root, where the header
        // image sits at the top of the list.
        if (isRootFolder) {
            val logoToolbar = mActionBarConfigurator.logoToolbar
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.brand_info_recycler_view)
            recyclerViewScrollListener.setup(logoToolbar, recyclerView)
        }
    }

    private val recyclerViewScrollListener by lazy {
        BrandInfoScrollListener(this)
    }

    private fun requestDataForRootFolder() {
        // Nested instances never fetch anything; they only display the folder they were created
        // with.
        if (hasChildren) return

        // Both requests are started together and each success rebuilds the list. If the user
        // response arrives before the directory, its rebuild finds a null folder and does nothing.
        showLoadingProgressBar()
        BrandManager.requestDirectoryBrandInfo(BrandInfoFragmentResponseHandler(CallbackType.BRAND_DIRECTORY_INFO))
        UserManager.loadUserFromWS(BrandInfoFragmentResponseHandler(CallbackType.USER_SHOW), null)
    }

    private fun configureRecycleView() {
        val gridLayoutManager = GridLayoutManager(context, numberOfRows).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Each position's span width comes from its view holder type. This lets some
                    // item types fill more of the numberOfRows spans than others.
                    return brandInfoAdapter.items[position].getViewHolderType().computeSpanSize(numberOfRows)
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.brand_info_recycler_view).apply {
            adapter = brandInfoAdapter
            layoutManager = gridLayoutManager
            addItemDecoration(EqualSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.home_tabs_items_padding), numberOfRows))
        }
    }

    private fun updateDirectoryBrandInfoNodes(directoryFolder: DirectoryFolder?) {
        // With a null folder the adapter keeps whatever items it already had.
        if (directoryFolder == null) return

        val nodes = ArrayList<BrandInfoItem>()
        // Nested folders list only their own contents. The root adds entries that depend on the
        // application info and the current user.
        if (hasChildren) {
            nodes += BrandInfoItemFactory().create(directoryFolder)
        } else {

            val applicationInfo = ApplicationInfoManager.loadApplicationInfo()

            nodes += BrandInfoItemFactory().createRootBrandFolder(directoryFolder, applicationInfo, UserManager.getUser())


        }
        // The adapter receives the whole new list and orders it by view type, so the order in
        // which items were added here does not matter.
        brandInfoAdapter.updateDataSetAndSortByViewType(nodes)
    }

    private fun openImprintUrl() {
        // Without loaded application info or an imprint URL, the tap does nothing.
        val imprintUrl = ApplicationInfoManager.loadApplicationInfo()?.imprintUrl ?: return
        // Requires the host to be a BrandInfoActivity, or the cast throws.
        Utils.browseWebPage(activity as BrandInfoActivity, imprintUrl)
    }
    //endregion

    //region WSResponseHandler
    private inner class BrandInfoFragmentResponseHandler(requestType: CallbackType) :
        BaseFragment.BaseResponseHandler<BaseRestResponse>(requestType) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when (callbackType) {
                CallbackType.BRAND_DIRECTORY_INFO -> {
                    // Only the directory response replaces displayedFolder; the other callbacks
                    // reuse the folder already stored.
                    displayedFolder = (response as DirectoryRestResponse).directoryFolder
                    updateDirectoryBrandInfoNodes(displayedFolder)
                }
                CallbackType.USER_SHOW -> updateDirectoryBrandInfoNodes(displayedFolder)
                CallbackType.HOTEL_CHECK_IN -> {
                    // A successful check-in replaces this screen with the navigation activity and
                    // finishes the current one.
                    Utils.startClassActivity(activity, BaseNavigationActivity::class.java, false)
                    activity?.finish()
                }
                else -> {}
            }
            // Returns false for every callback type.
            return false
        }
    }
    //endregion
}
