/*
 * Shows the screen displayed when buffet voting has finished. onViewCreated creates a
 * BuffetVotingFinishedPresenter for this fragment and notifies it. setVotingFinishedText renders
 * the HTML text it is given into the web view. Tapping the winner list area navigates to the
 * statistics screen. The close button navigates to the intro screen.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.presenters.BuffetVotingFinishedPresenter
import de.zenvevan.utils.UtilsGUI

class BuffetVotingFinishedFragment : BaseFragment() {

    lateinit var presenter: BuffetVotingFinishedPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.createFragmentView(R.layout.buffet_voting_finished, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created on every view creation, so a rebuilt view gets a new presenter.
        presenter = BuffetVotingFinishedPresenter(this)
        presenter.onViewCreated()
        setNavigationItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Set winner Button ClickListener and CloseButton.
     */
    private fun setNavigationItems() {
        requireView().findViewById<ConstraintLayout>(R.id.winnerListLayout).setOnClickListener {
            it.findNavController().navigate(R.id.action_votingFinishedFragment_to_statisticsFragment)
        }
        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            it.findNavController().navigate(R.id.action_votingFinishedFragment_to_introFragment)
        }
    }

    /**
     * Loads the content for the VotingFinished screen into the webView.
     */
    fun setVotingFinishedText(finishedText: String?) {
        // A null text leaves the web view unchanged.
        finishedText ?: return
        // Renders the HTML string with the shared default CSS styles.
        UtilsGUI.loadHtmlTextOnWebViewUsingDefaultCssStyles(requireView().findViewById<WebView>(R.id.votingFinishedWebView), finishedText)
    }
}
