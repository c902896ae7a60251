/*
 * Shows two buffet items side by side and records which one the user votes for, with a one-time
 * "superlike" through a long press. onViewCreated builds a BuffetVotingScreenPresenter from the
 * host activity's config id and passes it this fragment. The public methods fill the screen from
 * match data, vote counts and remaining time. A tap disables both cards, checks the chosen one and
 * hides the other, then reports the choice after a delay. The usedSuperlike flag decides, each
 * time a match is set, whether the long-press listeners are attached.
 */
package de.zenvevan.presentation.fragments

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.text.HtmlCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cdflynn.android.library.checkview.CheckView

import com.squareup.picasso.Picasso

import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetItem
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.presentation.components.adapters.BuffetAllergensRecyclerViewAdapter
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.presentation.fragments.dialogs.BuffetAllergensDialog
import de.zenvevan.presenters.BuffetVotingScreenPresenter
import de.zenvevan.utils.Utils

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class BuffetVotingFragment : BaseFragment() {
    /**
     * Becomes true on the first long press or through setUsedSuperlike, but it is only read when
     * setMatchItems rebuilds the listeners, so a change takes effect from the next match.
     */
    private var usedSuperlike: Boolean = false
    private lateinit var presenter: BuffetVotingScreenPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.createFragmentView(R.layout.buffet_voting, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty id when the host is not a BuffetActivity or has no id.
        val configId = (activity as? BuffetActivity)?.votingConfigId ?: ""

        // The presenter must exist before viewCreated is called, and the cards are made visible
        // first so a match can be shown at once.
        presenter = BuffetVotingScreenPresenter(this, configId)
        setNavigationItems()
        displayMatches()
        presenter.viewCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released with the fragment itself, not with its view, so posted
        // callbacks check for a missing view instead.
        presenter.onDestroy()
    }

    private fun setNavigationItems() {
        requireView().findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            it.findNavController().navigate(R.id.action_votingFragment_to_introFragment)
        }
        requireView().findViewById<LinearLayout>(R.id.infoLayout).setOnClickListener {
            val dialog = BuffetAllergensDialog()
            // If the fragment has no fragment manager, no dialog is shown.
            fragmentManager?.beginTransaction()?.let { fragmentTransaction -> dialog.show(fragmentTransaction, "BuffetAllergensDialog") }
        }
    }

    /**
     * Does nothing unless both items are present. The previous vote left one card hidden and both
     * disabled, so visibility and enabling are restored first. Listeners are rebuilt so they
     * capture the new items and the current superlike flag.
     */
    fun setMatchItems(match: BuffetMatch) {
        val item1 = match.item1 ?: return
        val item2 = match.item2 ?: return
        displayMatches()
        enableMatches(true)
        setFirstItemLayout(item1)
        setSecondItemLayout(item2)
        setListenersForFirstItem(item1)
        setListenersForSecondItem(item2)
    }

    fun setScreenName(votedItems: Int, totalItems: Int) {
        // For example, 3 voted of 10 gives the title text followed by " 3/10".
        val votingTitle = resources.getString(R.string.buffet_app_voting_screen_vote_title) + " $votedItems/$totalItems"
        requireView().findViewById<CustomFontTextView>(R.id.screenNameTextView).text = votingTitle
    }

    private fun setSecondItemLayout(secondItem: BuffetItem) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Stacking from the end aligns the second item's trait chips to the right; the first
        // item's list keeps the default start alignment.
        layoutManager.stackFromEnd = true
        requireView().findViewById<RecyclerView>(R.id.item2Traits).layoutManager = layoutManager
        val adapter = BuffetAllergensRecyclerViewAdapter(context, secondItem.traits)
        requireView().findViewById<RecyclerView>(R.id.item2Traits).adapter = adapter
        requireView().findViewById<CustomFontTextView>(R.id.item2Title).text = secondItem.title
        requireView().findViewById<CustomFontTextView>(R.id.item2Description).text =
                HtmlCompat.fromHtml(secondItem.description!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Only the first image's twoToOne_L variant is loaded; a null or empty list leaves
        // whatever the ImageView showed before.
        secondItem.images?.let { images ->
            if (images.isNotEmpty()) {
                Picasso.get().load(images[0].twoToOne_L).into(requireView().findViewById<ImageView>(R.id.item2ImageView))
            }
        }
    }

    private fun setFirstItemLayout(firstItem: BuffetItem) {
        requireView().findViewById<CustomFontTextView>(R.id.item1Title).text = firstItem.title
        requireView().findViewById<CustomFontTextView>(R.id.item1Description).text =
                HtmlCompat.fromHtml(firstItem.description!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
        requireView().findViewById<RecyclerView>(R.id.item1Traits).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = BuffetAllergensRecyclerViewAdapter(context, firstItem.traits)
        requireView().findViewById<RecyclerView>(R.id.item1Traits).adapter = adapter

        firstItem.images?.let { images ->
            if (images.isNotEmpty()) {
                Picasso.get().load(images[0].twoToOne_L).into(requireView().findViewById<ImageView>(R.id.item1ImageView))
            }
        }
    }

    /**
     * A tap on the first card disables both cards, shows its check mark and hides the second card
     * at once. After VOTING_LIKE_ANIMATION_TIMER (1000 ms) it reports the vote with superlike
     * false and clears the check.
     */
    private fun setListenersForFirstItem(item: BuffetItem) {

        requireView().findViewById<FrameLayout>(R.id.item1).setOnClickListener {
            enableMatches(false)
            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // If the view was destroyed during the delay, the callback returns and no
                        // vote is reported; requireView would throw otherwise.
                        if (view == null) return@postDelayed
                        presenter.matchItemSelected(item, false)
                        requireView().findViewById<CheckView>(R.id.checkViewItem1).uncheck()
                    },
                    VOTING_LIKE_ANIMATION_TIMER
            )
            requireView().findViewById<CheckView>(R.id.checkViewItem1).check()
            requireView().findViewById<FrameLayout>(R.id.item2).visibility = View.INVISIBLE
        }

        // The long-press listener is attached only while the superlike is unused; otherwise it is
        // cleared so a listener from an earlier match cannot fire.
        if (!usedSuperlike) {
            requireView().findViewById<FrameLayout>(R.id.item1).setOnLongClickListener {
                val handler = Handler(Looper.getMainLooper())
                usedSuperlike = true
                val fillLayer1View = requireView().findViewById<LinearLayout>(R.id.fillLayer1)
                animateView(fillLayer1View)
                enableMatches(false)
                showConfetti()
                // Timeline: at 0 ms the fill layer grows and confetti starts, at 1000 ms the check
                // appears and the other card hides, and at 2000 ms the vote is reported with
                // superlike true and the overlay is reset.
                handler.postDelayed(
                        {
                            if (view == null) return@postDelayed
                            requireView().findViewById<CheckView>(R.id.checkViewItem1).check()
                            requireView().findViewById<FrameLayout>(R.id.item2).visibility = View.INVISIBLE
                        },
                        VOTING_LIKE_ANIMATION_TIMER
                )
                handler.postDelayed(
                        {
                            if (view == null) return@postDelayed
                            presenter.matchItemSelected(item, true)
                            requireView().findViewById<CheckView>(R.id.checkViewItem1).uncheck()
                            requireView().findViewById<LinearLayout>(R.id.fillLayer1).visibility = View.INVISIBLE
                        },
                        VOTING_SUPERLIKE_ANIMATION_TIMER
                )
                // Returning true consumes the long press so the click listener does not also vote.
                true
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.item1).setOnLongClickListener(null)
        }
    }

    /**
     * Mirrors the first item's flow with the cards swapped; enableMatches runs after the check
     * here, but all of it happens in one main-thread callback.
     */
    private fun setListenersForSecondItem(item: BuffetItem) {
        requireView().findViewById<FrameLayout>(R.id.item2).setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed(
                    {
                        if (view == null) return@postDelayed
                        presenter.matchItemSelected(item, false)
                        requireView().findViewById<CheckView>(R.id.checkViewItem2).uncheck()
                    },
                    VOTING_LIKE_ANIMATION_TIMER
            )
            requireView().findViewById<CheckView>(R.id.checkViewItem2).check()
            requireView().findViewById<FrameLayout>(R.id.item1).visibility = View.INVISIBLE
            enableMatches(false)
        }

        if (!usedSuperlike) {
            requireView().findViewById<FrameLayout>(R.id.item2).setOnLongClickListener {
                val handler = Handler(Looper.getMainLooper())
                enableMatches(false)
                usedSuperlike = true
                // The second fill layer is passed to animateView without a type argument, since
                // any View is accepted.
                animateView(requireView().findViewById(R.id.fillLayer2))
                showConfetti()
                handler.postDelayed(
                        {
                            if (view == null) return@postDelayed
                            requireView().findViewById<CheckView>(R.id.checkViewItem2).check()
                            requireView().findViewById<FrameLayout>(R.id.item1).visibility = View.INVISIBLE
                        },
                        VOTING_LIKE_ANIMATION_TIMER
                )
                handler.postDelayed(
                        {
                            if (view == null) return@postDelayed
                            presenter.matchItemSelected(item, true)
                            requireView().findViewById<CheckView>(R.id.checkViewItem2).uncheck()
                            requireView().findViewById<LinearLayout>(R.id.fillLayer2).visibility = View.INVISIBLE
                        },
                        VOTING_SUPERLIKE_ANIMATION_TIMER
                )
                true
            }
        } else {
            requireView().findViewById<FrameLayout>(R.id.item2).setOnLongClickListener(null)
        }
    }

    /**
     * Emits from a strip along the top edge, from x = -50 to width + 50 at y = -50, in every
     * direction from 0 to 359 degrees at speed 1 to 5. It streams 300 particles per second for
     * 1000 ms, each fading out over 2000 ms. The width is read when the call is made.
     */
    private fun showConfetti() {
        this.requireView().findViewById<KonfettiView>(R.id.viewKonfetti)
                .build()
                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                .setDirection(CONFETTI_DIRECTION_MIN, CONFETTI_DIRECTION_MAX)
                .setSpeed(CONFETTI_SPEED_MIN, CONFETTI_SPEED_MAX)
                .setFadeOutEnabled(true)
                .setTimeToLive(CONFETTI_TIME_TO_LIVE)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(Size(CONFETTI_SIZE))
                .setPosition(-POSITION_50F, requireView().findViewById<KonfettiView>(R.id.viewKonfetti).width + POSITION_50F, -POSITION_50F, -POSITION_50F)
                .streamFor(CONFETTI_PARTICLES_PER_SECOND, CONFETTI_EMMITING_TIME)
    }

    /**
     * Makes the layer visible and grows it over 1000 ms. The scale changes are relative, so a view
     * at scale 1 ends at 51 on each axis.
     */
    private fun animateView(view: View) {
        view.visibility = View.VISIBLE
        view.animate().scaleXBy(50f).duration = 1000L
        view.animate().scaleYBy(50f).duration = 1000L
    }

    /**
     * Only affects long-press listeners built by the next setMatchItems call.
     */
    fun setUsedSuperlike(usedSuperlike: Boolean) {
        this.usedSuperlike = usedSuperlike
    }

    fun setRemainingTime(expiryTimeString: String) {
        requireView().findViewById<CustomFontTextView>(R.id.expiryTimeTextView).text = expiryTimeString
    }

    fun showError(message: String) {
        // Shows the message in an OK dialog with no title.
        Utils.showOkAlertDialog(context, null, message, null)
    }

    /**
     * Both cards are shown again before each new match, because a vote hides the card that was not
     * chosen.
     */
    private fun displayMatches() {
        requireView().findViewById<FrameLayout>(R.id.item1).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.item2).visibility = View.VISIBLE
    }

    /**
     * Disabling the cards blocks further taps and long presses while a vote's delayed callbacks
     * are pending.
     */
    private fun enableMatches(enable: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.item1).isEnabled = enable
        requireView().findViewById<FrameLayout>(R.id.item2).isEnabled = enable
    }

    fun navigateToVotingFinished() {
        // If the view is already gone, no navigation happens.
        view?.findNavController()?.navigate(R.id.action_votingFragment_to_votingFinishedFragment)
    }

    companion object {
        /**
         * Delay before a tap's vote is reported; the superlike's check appears at this same time.
         */
        const val VOTING_LIKE_ANIMATION_TIMER = 1000L
        /**
         * Delay before a superlike vote is reported, twice the tap delay.
         */
        const val VOTING_SUPERLIKE_ANIMATION_TIMER = 2000L
        const val CONFETTI_PARTICLES_PER_SECOND = 300
        const val CONFETTI_EMMITING_TIME = 1000L
        const val CONFETTI_TIME_TO_LIVE = 2000L
        const val POSITION_50F = 50f
        const val POSITION_NEGATIVE_50F = -50f
        const val CONFETTI_SIZE = 12
        const val CONFETTI_SPEED_MIN = 1f
        const val CONFETTI_SPEED_MAX = 5f
        const val CONFETTI_DIRECTION_MIN = 0.0
        const val CONFETTI_DIRECTION_MAX = 359.0
    }
}
