/*
 * Keeps one SearchContent per content, built by SearchContentFactory. Each content is asked to
 * load its objects and reports back through onDefaultValuesFetched. Every text change and every
 * finished load reruns filterResults, which joins all contents' filtered sections, in content
 * order, into one list for SearchResultsAdapter. openResult turns a tapped object into a tab and
 * extras for the main navigation.
 */
package de.zenvevan.presentation.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.databinding.ScreenGlobalSearchBinding
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.search.model.SearchContent
import de.zenvevan.presentation.search.model.SearchContentFactory
import de.zenvevan.utils.Utils

/**
 * The global search: each content the hotel enables (ordered by the optional scope extra) loads
 * its objects, and the typed query shows each content's matches. A result opens the main
 * navigation on its tab with the result as deep link; the screen that started the search closes.
 */
class GlobalSearch : BaseActivity(), SearchContent.DefaultValuesFetchListener {

    private lateinit var searchContents: List<SearchContent>
    private lateinit var queryField: EditText
    /**
     * Created together with the activity, so it already exists when the RecyclerView is set up in
     * onCreate; taps go to openResult.
     */
    val resultsAdapter = SearchResultsAdapter { openResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.global_search_title)
        val binding: ScreenGlobalSearchBinding = DataBindingUtil.setContentView(this, R.layout.screen_global_search)
        queryField = binding.root.findViewById(R.id.global_search_query)
        binding.root.findViewById<RecyclerView>(R.id.global_search_results).apply {
            layoutManager = LinearLayoutManager(this@GlobalSearch)
            adapter = resultsAdapter
        }
        // Only afterTextChanged acts, running the filter again after each edit.
        queryField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = filterResults()
        })
        // The scope extra is passed on as it is, null when the intent has none.
        searchContents = SearchContentFactory().createSearchContentArray(intent.getStringExtra(EXTRA_SEARCH_SCOPE), this)
        // Loads start only after searchContents is assigned, because a finished load calls
        // onDefaultValuesFetched, which reads it.
        searchContents.forEach { it.loadDefaultContent() }
    }

    /**
     * A content's objects arrived: the query is filtered again.
     */
    override fun onDefaultValuesFetched() {
        // A load that finishes after the screen started closing does not update the adapter.
        if (!isFinishing) filterResults()
    }

    private fun filterResults() {
        val query = queryField.text.toString()
        // flatMap keeps the contents' order, so the sections appear in the order the factory gave.
        resultsAdapter.updateSections(searchContents.flatMap { it.getFilteredValues(query) })
    }

    private fun openResult(result: BaseObjects) {
        val extras = Bundle()
        // The result's type chooses both the tab and the extras. Activities also carry their base
        // id. Directory and offer results carry their type in upper case, for example "hotel"
        // becomes "HOTEL". Any other type does nothing and leaves the screen open.
        val tab = when (result) {
            is Activity -> {
                extras.putString(EXTRA_CHILD_ID, result.id.toString())
                extras.putString(EXTRA_CHILD_BASE_ID, result.baseId)
                extras.putString(EXTRA_CHILD_KEY, "ACTIVITY")
                NavigationItemType.ACTIVITIES
            }
            is BaseDirectoryContent -> {
                extras.putString(EXTRA_CHILD_ID, result.id.toString())
                extras.putString(EXTRA_CHILD_KEY, result.type?.uppercase())
                NavigationItemType.DIRECTORIES
            }
            is BaseOfferContent -> {
                extras.putString(EXTRA_CHILD_ID, result.id.toString())
                extras.putString(EXTRA_CHILD_KEY, result.type?.uppercase())
                NavigationItemType.OFFERS
            }
            else -> return
        }
        // The cached screen is closed before the main navigation starts, and this screen finishes
        // last.
        Utils.closeCachedActivity()
        startActivity(Utils.createIntentToStartMainNavigationOnTab(tab, null, extras))
        finish()
    }

    companion object {
        /** "directory_search_scope" or "offer_search_scope" put that content first. */
        const val EXTRA_SEARCH_SCOPE = "search.scope"
        /**
         * Keys of the deep-link extras that openResult fills.
         */
        private const val EXTRA_CHILD_ID = "child.id"
        private const val EXTRA_CHILD_BASE_ID = "child.base.id"
        private const val EXTRA_CHILD_KEY = "child.key"
    }
}
