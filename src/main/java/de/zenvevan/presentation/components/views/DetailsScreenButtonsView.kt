/*
 * Hosts a row of circular action buttons for a details screen and reports their clicks to
 * analytics. addStackActions rebuilds the row from a DetailsButtonStackActions model, creating one
 * DetailCircleButtonView per valid button with this view as its click listener, and hides the
 * container when no button was added. onDetailButtonClicked tracks a click only after
 * configureGATracking has supplied the object. The fields persist between calls, so a later
 * addStackActions or configureGATracking replaces the earlier state.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.databinding.DetailsScreenListButtonsViewBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailCircleButtonView
import de.zenvevan.presentation.components.views.detailsButtons.view.OnDetailsButtonClickedListener
import de.zenvevan.utils.GAUtils

class DetailsScreenButtonsView : LinearLayout, OnDetailsButtonClickedListener {

    /**
     * Assigned in init, which every constructor calls, so it is set before any public method runs.
     */
    private lateinit var viewBinding: DetailsScreenListButtonsViewBinding
    private var actionsStackModel = DetailsButtonStackActions(arrayListOf())
    private var selectedObject: BaseObjects? = null
    private var googleAnalyticsPrefixForTracking: String? = null

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        viewBinding = DataBindingUtil.inflate<DetailsScreenListButtonsViewBinding>(
            inflater, R.layout.details_screen_list_buttons_view, this, true)
    }

    /**
     * Stores the object and prefix read later by onDetailButtonClicked; with a null object no
     * click is tracked.
     */
    fun configureGATracking(baseObjects: BaseObjects?, prefix : String?) {
        selectedObject = baseObjects
        googleAnalyticsPrefixForTracking = prefix
    }

    /**
     * Adds the given button information to the view hierarchy
     *
     * @param detailsButton the model of the list of buttons to display at the bottom panel
     */
    fun addStackActions(detailsButton: DetailsButtonStackActions) {
        actionsStackModel = detailsButton
        var circleDetailsButtons = detailsButton.targetObject
                ?: arrayListOf()

        // Clearing first makes repeated calls replace the row instead of appending to it; each
        // button gets weight 1, so with a weightSum of 3 three buttons share the width in thirds.
        viewBinding.detailsButtonsLinearLayout.removeAllViews()
        viewBinding.detailsButtonsLinearLayout.weightSum = circleDetailsButtons.size.toFloat()

        for ((index, circleDetailButton) in circleDetailsButtons.withIndex()) {
            addCircleButton(circleDetailButton, index)
        }

        // Counts only views actually added, so a null targetObject or a list holding only invalid
        // buttons hides the container.
        val visible = viewBinding.detailsButtonsLinearLayout.childCount > 0
        viewBinding.detailsButtonsContainer.updateVisibility(visible)
    }

    /**
     * Creates the view for the given [detailsButton] information
     *
     * @param detailsButton the model to create the button view with
     * @param indexTag the index of the button from the buttons panel
     */
    private fun addCircleButton(detailsButton: DetailsButton<*>, indexTag: Int) {
        if (!detailsButton.isValid()) {
            return
        }

        val circleButtonView = DetailCircleButtonView(context, detailsButton)
        // The tag is the button's position in the full list, so skipped invalid buttons leave
        // gaps, e.g. tags 0 and 2.
        circleButtonView.tag = indexTag
        circleButtonView.clickedListener = this
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        circleButtonView.layoutParams = params

        viewBinding.detailsButtonsLinearLayout.addView(circleButtonView)
    }

    /**
     * Listener method which is triggered when a button is clicked from this details panel
     */
    override fun onDetailButtonClicked(detailsButton: DetailsButton<*>) {
        // Nothing is tracked when the button has no default action or no object was configured;
        // the object's title is sent as the label with value 0.
        detailsButton.defaultGATracking()?.let { gaAction ->
            selectedObject?.let { gaObjectRef ->
                GAUtils.trackObjectEvent(gaObjectRef, googleAnalyticsPrefixForTracking, gaAction,
                    gaObjectRef.getTitle(), 0)
            }
        }
    }

}
