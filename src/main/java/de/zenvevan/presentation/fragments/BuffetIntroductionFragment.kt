/*
 * Acts as the view for BuffetIntroductionPresenter, which it creates once the view exists and then
 * keeps informed of resume and destroy. The presenter calls back into it to deliver the voting
 * config, close the activity, show errors or enable the vote button. When the config arrives, the
 * intro HTML is loaded into a height-capped web view and the buttons are wired to the voting,
 * voting-finished and winners destinations.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.findNavController

import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.presenters.BuffetIntroductionPresenter
import de.zenvevan.utils.Utils
import de.zenvevan.utils.UtilsGUI

import kotlinx.android.synthetic.main.buffet_introduction.*

class BuffetIntroductionFragment : BaseFragment() {
    private var config: BuffetConfig? = null
    private lateinit var presenter: BuffetIntroductionPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.createFragmentView(R.layout.buffet_introduction, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside a BuffetActivity, or when no id is set, the presenter receives an empty config
        // id.
        presenter = BuffetIntroductionPresenter(this, (activity as? BuffetActivity)?.votingConfigId ?: "")
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        presenter.fragmentResumed()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    private fun setNavigationItems() {

        // Only an explicit false leads to the voting-finished screen; a null config or a null flag
        // goes to voting.
        if (config?.votableByUser == false) {
            voteNowButton.setOnClickListener {
                it.findNavController().navigate(R.id.action_introFragment_to_votingFinishedFragment)
            }
        } else {
            voteNowButton.setOnClickListener {
                it.findNavController().navigate(R.id.action_introFragment_to_votingFragment)
            }
        }

        winnerListLayout.setOnClickListener {
            it.findNavController().navigate(R.id.action_introFragment_to_winnersFragment)
        }

        closeButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun setWebView(html: String?) {
        // Null HTML leaves the web view untouched.
        html ?: return

        buffetIntroductionWebView.setMaxHeight(getWebViewMaxHeight())
        UtilsGUI.loadHtmlTextOnWebViewUsingDefaultCssStyles(buffetIntroductionWebView, html)
    }

    // The web view's cap is the container's height minus the button, the winner list and two
    // dimension offsets; for example 1600 − 120 − 100 − 80 − 16 = 1284 px. Measured heights are 0
    // before layout, so this must run after the views have been measured.
    private fun getWebViewMaxHeight(): Int {
        return buffetIntroLayout.measuredHeight -
                voteNowButton.measuredHeight -
                winnerListLayout.measuredHeight -
                resources.getDimensionPixelOffset(R.dimen.buffet_winner_list_layout_height) -
                resources.getDimensionPixelOffset(R.dimen.buffet_webview_margin)
    }

    fun setConfigAndContent(votingConfig: BuffetConfig) {
        // Stored first because setNavigationItems reads config to choose the vote button's
        // destination.
        config = votingConfig
        setWebView(votingConfig.startPageHtml)
        setNavigationItems()
    }

    fun closeActivity() {
        activity?.finish()
    }

    fun showError(message: String) {
        Utils.showOkAlertDialog(context, null, message, null)
    }

    fun enableVoteButton() {
        voteNowButton.isEnabled = true
    }
}
