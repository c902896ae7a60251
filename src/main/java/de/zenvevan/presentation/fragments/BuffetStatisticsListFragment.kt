/*
 * Shows one page of buffet winner statistics. The host creates it through newInstance, which
 * stores a callback type and a statistics type ("current" or "upcoming") in the arguments.
 * onCreate reads these back and sets the initialized flag. onViewCreated builds a
 * BuffetWinnerListPresenter from this fragment and the host activity's voting config id. The host
 * calls loadStatistics to pass the statistics type to the presenter. The public display methods
 * switch between a filled expandable list, an empty state with the next vote time, and an alert
 * dialog for errors.
 */
package de.zenvevan.presentation.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetStatisticsSection
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.presentation.components.adapters.BuffetStatisticsExpandableListAdapter
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.presenters.BuffetWinnerListPresenter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI

class BuffetStatisticsListFragment : BaseFragment() {

    /**
     * Set in onCreate so that loadStatistics does nothing on an instance whose onCreate has not run
     * yet.
     */
    private var isFragmentInitialized = false
    private lateinit var adapter: BuffetStatisticsExpandableListAdapter
    /**
     * Defaults used when the fragment has no arguments bundle.
     */
    private var buffetCallbackType: CallbackType = CallbackType.BUFFET_GET_STATISTICS
    private var buffetStatisticsType: String = BuffetStatisticsFragment.BUFFET_CURRENT
    private lateinit var presenter: BuffetWinnerListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.createFragmentView(R.layout.buffet_statistics_list, inflater, container)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            buffetCallbackType = bundle.getSerializable(EXTRA_BUFFET_CALLBACK_TYPE_KEY) as CallbackType
            // A missing or null string falls back to the current list, so this field is never
            // null.
            buffetStatisticsType = bundle.getString(EXTRA_BUFFET_STATISTICS_TYPE_KEY) ?: BuffetStatisticsFragment.BUFFET_CURRENT
        }
        isFragmentInitialized = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buffetActivity: BuffetActivity? = activity as? BuffetActivity
        // Uses an empty id when the host is not a BuffetActivity or has no id.
        val votingConfigId = buffetActivity?.votingConfigId ?: ""
        presenter = BuffetWinnerListPresenter(this, votingConfigId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the presenter together with the fragment.
        presenter.onDestroy()
    }

    /**
     * Method used from its main Fragment to initialise the fragment view when it is chosen by the user
     */
    fun loadStatistics() {
        if (isFragmentInitialized)
            presenter.fragmentInitialized(buffetStatisticsType)
    }

    fun loadListView(statistics: List<BuffetStatisticsSection>) {
        // Stops without changes when the layout has no list view.
        requireView().findViewById<ExpandableListView>(R.id.statisticsExpandableListView) ?: run { return }
        requireView().findViewById<ExpandableListView>(R.id.statisticsExpandableListView).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.no_content_view).visibility = View.GONE
        // Copies the sections into a new ArrayList, so later changes to the caller's list do not
        // reach the adapter.
        val winnerList = ArrayList(statistics)
        val context = context
        // Obtains a LayoutInflater from the current context for the adapter's row views.
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        adapter = BuffetStatisticsExpandableListAdapter(winnerList, context, inflater)
        requireView().findViewById<ExpandableListView>(R.id.statisticsExpandableListView).setAdapter(adapter)
        // Expands every group so all sections are open without a tap.
        UtilsGUI.expandAllItemsOnExpendableListView(requireView().findViewById<ExpandableListView>(R.id.statisticsExpandableListView), adapter)
    }

    /**
     * Sets the next vote time text, then shows the empty-state view in place of the list;
     * loadListView reverses these visibilities.
     */
    fun showNoContentView(nextVoteTime: String) {
        requireView().findViewById<CustomFontTextView>(R.id.next_vote_timer).text = nextVoteTime
        requireView().findViewById<ExpandableListView>(R.id.statisticsExpandableListView).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.no_content_view).visibility = View.VISIBLE
    }

    fun showError(message: String) {
        // Shows the message in an OK dialog with no title.
        Utils.showOkAlertDialog(context, null, message, null)
    }

    companion object {
        private const val EXTRA_BUFFET_CALLBACK_TYPE_KEY = "extra.buffet.callback.type.key"
        private const val EXTRA_BUFFET_STATISTICS_TYPE_KEY = "extra.buffet.statistics.type.key"

        /**
         * The values go into the arguments bundle, which the fragment manager restores on
         * recreation, so onCreate can read them again.
         */
        fun newInstance(callbackType: CallbackType, statisticsType: String): BuffetStatisticsListFragment {
            val fragment = BuffetStatisticsListFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_BUFFET_CALLBACK_TYPE_KEY, callbackType)
            bundle.putString(EXTRA_BUFFET_STATISTICS_TYPE_KEY, statisticsType)
            fragment.arguments = bundle

            return fragment
        }
    }
}
