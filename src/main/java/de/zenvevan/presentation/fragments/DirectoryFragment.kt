/*
 * Lists the directory nodes of one folder: either the hotel's root directory fetched from
 * DirectoryManager or a subfolder handed in as an argument. onViewCreated picks the source; an
 * argument folder is shown at once, otherwise the weather view is prepared and the request starts,
 * and DirectoryResponseHandler passes the answer to showFolder. showFolder sets the title, the
 * adapter and the switch between the list and the no-content view. Taps go to openNode, which
 * stacks a new instance for a subfolder and hands any other node to Utils with this fragment as
 * favourite listener.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.databinding.ScreenDirectoryBinding
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.DirectoryListAdapter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI

/**
 * The DIRECTORY tab: the nodes of the checked hotel's directory (loaded through DirectoryManager),
 * or of the folder in the arguments. A folder opens its own list; pages and websites open as on
 * the brand screen (Utils.showDirectoryNodeDetails); no nodes show the NoContentView.
 */
class DirectoryFragment : BaseFragment(), BaseFragment.BaseFragmentDetailsFavoriteStateListener {

    companion object {
        private const val ARG_FOLDER = "directory.folder"
        private const val GA_CATEGORY = "Directory"

        fun newInstance(folder: DirectoryFolder) = DirectoryFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_FOLDER, folder) }
        }
    }

    lateinit var binding: ScreenDirectoryBinding
        private set
    var folder: DirectoryFolder? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createFragmentView(R.layout.screen_directory, inflater, container)
        // createFragmentView adds the layout's root as the container's first child, ahead of the
        // spinner and the retry view, so child 0 holds the binding; the non-null assertion needs a
        // data binding layout.
        binding = DataBindingUtil.getBinding((view as ViewGroup).getChildAt(0))!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            openNode(binding.listView.adapter.getItem(position) as BaseDirectoryContent)
        }
        // A subfolder screen makes no request; only the root screen shows the weather view and
        // loads.
        val argumentFolder = arguments?.getSerializable(ARG_FOLDER) as DirectoryFolder?
        if (argumentFolder != null) {
            showFolder(argumentFolder)
        } else {
            UtilsGUI.couldDisplayWeatherViewIfNecessary(binding.weatherView, null)
            loadDirectory()
        }
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        // Retrying requests the hotel's root directory again.
        loadDirectory()
    }

    private fun loadDirectory() {
        showLoadingProgressBar()
        DirectoryManager.loadHotelDirectory(DirectoryResponseHandler(CallbackType.DIRECTORY_GET))
    }

    private fun showFolder(directoryFolder: DirectoryFolder) {
        folder = directoryFolder
        // A folder without a title falls back to the generic directory title.
        mActionBarConfigurator.setActionBarTitle(directoryFolder.title ?: getString(R.string.details_directory))
        binding.listView.adapter = DirectoryListAdapter(directoryFolder.nodes)
        val empty = directoryFolder.nodes.isEmpty()
        binding.listView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.noContentView.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.noContentView.loadDefaultView()
        }
    }

    private fun openNode(node: BaseDirectoryContent) {
        // Outside a SlidingPaneActivity a tap does nothing.
        val host = activity as? SlidingPaneActivity ?: return
        if (node is DirectoryFolder) {
            host.changeScreenContent(newInstance(node), true)
        } else {
            Utils.showDirectoryNodeDetails(host, node, this, GA_CATEGORY, context)
        }
    }

    /**
     * Redraws the rows after a details screen has changed a node's favourite state.
     */
    override fun didChangeFavoriteStateOnDetailsScreen() {
        (binding.listView.adapter as? DirectoryListAdapter)?.notifyDataSetChanged()
    }

    private inner class DirectoryResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<DirectoryRestResponse>(requestType) {

        override fun handleSuccess(response: DirectoryRestResponse): Boolean {
            // A missing folder in the answer becomes a new DirectoryFolder, so showFolder never
            // gets null; returning false lets the base handler hide the spinner and the dialog.
            showFolder(response.directoryFolder ?: DirectoryFolder())
            return false
        }
    }
}
