/*
 * Shows the kids club registration overview: lists of children and guardians, three consent
 * switches, stay details and action buttons, acting as the passive view of
 * KidsRegistrationOverviewPresenter. onViewCreated first checks the user's stay and may navigate
 * away. It then binds every view, creates the presenter, wires listeners and calls viewCreated, so
 * the presenter can push texts, lists and switch states back through the public setters. Clicks,
 * switch changes and row swipes are forwarded to the presenter. Navigation and closing go through
 * the host activity's nav controller and result.
 */
package de.zenvevan.presentation.fragments

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zenvevan.R
import de.zenvevan.data.kidsClub.KidsOverviewTexts
import de.zenvevan.data.kidsClub.KidsRegistrationObject
import de.zenvevan.extensions.models.getStayForHotel
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.adapters.KidsOverviewRecyclerViewAdapter
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.presenters.KidsRegistrationOverviewPresenter
import de.zenvevan.utils.kidsRegistration.KidsRegistrationItemSwipeController

/**
 * Also receives swipe-to-delete callbacks from KidsRegistrationItemSwipeController for both lists,
 * told apart by the isChild flag.
 */
class KidsRegistrationOverviewFragment : BaseFragment(),
        KidsRegistrationItemSwipeController.ItemTouchHelperListener {

    /**
     * Filled by setupTexts and read when the swipe controllers are built, so setupTexts must run
     * before setKidsRecyclerView and setGuardiansRecyclerView, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deleteText: String

    private lateinit var overviewPresenter: KidsRegistrationOverviewPresenter

    private lateinit var kidsRecyclerView: RecyclerView
    private lateinit var guardiansRecyclerView: RecyclerView
    private lateinit var responsibilitiesSwitch: SwitchMaterial
    private lateinit var gdprSwitch: SwitchMaterial
    private lateinit var gdprKidsSwitch: SwitchMaterial
    private lateinit var cancelButton: Button
    private lateinit var saveButton: Button
    private lateinit var addGuardianButton: Button
    private lateinit var addChildButton: Button
    private lateinit var deleteConsentButton: Button
    private lateinit var deleteConsentTextView: CustomFontTextView
    private lateinit var headlineTextView: CustomFontTextView
    private lateinit var guardiansHeader: CustomFontTextView
    private lateinit var kidsHeader: CustomFontTextView
    private lateinit var responsibilitiesTextView: CustomFontTextView
    private lateinit var gdprTextView: CustomFontTextView
    private lateinit var gdprKidsTextView: CustomFontTextView
    private lateinit var privacyTextView: CustomFontTextView
    private lateinit var errorsTextView: CustomFontTextView
    private lateinit var holidayDetailsTextView: CustomFontTextView
    private lateinit var holidayIntervalTextView: CustomFontTextView
    /**
     * Both adapters exist only after their set*RecyclerView call; the update, delete and
     * onItemRemoved methods below throw if they run earlier.
     */
    private lateinit var guardiansAdapter: KidsOverviewRecyclerViewAdapter
    private lateinit var kidsAdapter: KidsOverviewRecyclerViewAdapter
    private lateinit var consentLayout: LinearLayout
    private lateinit var deleteConsentLayout: LinearLayout
    private lateinit var stayLayout: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.createFragmentView(R.layout.kids_overview, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any view is bound and does not return early, so the rest of this method
        // still runs even when the stay screen is opened.
        attemptStayNavigation()
        cancelButton = view.findViewById(R.id.cancel_button)
        saveButton = view.findViewById(R.id.save_button)
        addGuardianButton = view.findViewById(R.id.add_guardian_button)
        addChildButton = view.findViewById(R.id.add_child_button)
        deleteConsentButton = view.findViewById(R.id.delete_consent_button)
        guardiansRecyclerView = view.findViewById(R.id.guardians_recycler_view)
        kidsRecyclerView = view.findViewById(R.id.kids_recycler_view)
        responsibilitiesSwitch = view.findViewById(R.id.responsibilities_switch)
        gdprSwitch = view.findViewById(R.id.gdpr_switch)
        gdprKidsSwitch = view.findViewById(R.id.gdpr_kids_switch)
        headlineTextView = view.findViewById(R.id.headline_text_view)
        guardiansHeader = view.findViewById(R.id.guardians_header)
        kidsHeader = view.findViewById(R.id.kids_header)
        responsibilitiesTextView = view.findViewById(R.id.responsibilities_text_view)
        gdprTextView = view.findViewById(R.id.gdpr_text_view)
        gdprKidsTextView = view.findViewById(R.id.gdpr_kids_text_view)
        privacyTextView = view.findViewById(R.id.privacy_text_view)
        errorsTextView = view.findViewById(R.id.errors_text_view)
        deleteConsentTextView = view.findViewById(R.id.delete_consent_text_view)
        holidayDetailsTextView = view.findViewById(R.id.holiday_details_button_text)
        holidayIntervalTextView = view.findViewById(R.id.holiday_interval_button_text)
        consentLayout = view.findViewById(R.id.consent_layout)
        deleteConsentLayout = view.findViewById(R.id.delete_consent_layout)
        stayLayout = view.findViewById(R.id.holiday_details_button)
        // Created only after every view is bound, because the presenter receives this fragment and
        // its viewCreated call writes into these views.
        overviewPresenter = KidsRegistrationOverviewPresenter(this)

        // OR-ing keeps the flags already on the paint and adds underlining.
        responsibilitiesTextView.paintFlags = responsibilitiesTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        privacyTextView.paintFlags = responsibilitiesTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Listeners are attached before viewCreated. Any switch state the presenter sets there
        // already reaches the presenter's state-changed handlers.
        setClickListeners()
        overviewPresenter.viewCreated()
    }

    private fun setClickListeners() {
        cancelButton.setOnClickListener {
            overviewPresenter.cancelButtonPressed()
        }

        saveButton.setOnClickListener {
            overviewPresenter.saveButtonPressed()
        }

        stayLayout.setOnClickListener {
            overviewPresenter.stayButtonPressed()
        }

        addChildButton.setOnClickListener {
            overviewPresenter.addChildButtonPressed()
        }

        addGuardianButton.setOnClickListener {
            overviewPresenter.addGuardianButtonPressed()
        }

        responsibilitiesSwitch.setOnCheckedChangeListener { _, checked ->
            overviewPresenter.responsibilitiesStateChanged(checked)
        }

        gdprSwitch.setOnCheckedChangeListener { _, checked ->
            overviewPresenter.gdprStateChanged(checked)
        }

        gdprKidsSwitch.setOnCheckedChangeListener { _, checked ->
            overviewPresenter.gdprKidsStateChanged(checked)
        }

        deleteConsentButton.setOnClickListener {
            overviewPresenter.deleteButtonPressed()
        }

        responsibilitiesTextView.setOnClickListener {
            overviewPresenter.responsibilitiesPressed()
        }

        privacyTextView.setOnClickListener {
            overviewPresenter.privacyPressed()
        }
    }

    /**
     * Returns the given result code with an empty Intent and finishes the host; if the fragment is
     * detached, activity is null and nothing happens.
     */
    fun closeActivity(result: Int) {
        val intent = Intent()
        activity?.setResult(result, intent)
        activity?.finish()
    }

    /**
     * nextFragment is a navigation action or destination id, resolved by the NavController of the
     * registration_fragment host in the activity.
     */
    fun navigateTo(nextFragment: Int) {
        activity?.findNavController(R.id.registration_fragment)?.navigate(nextFragment)
    }

    /**
     * Uses the generated Directions class so kidsId travels as a typed navigation argument to the
     * child screen.
     */
    fun navigateToEditKid(kidsId: Int) {
        val actionOverviewFragmentToChildFragment = KidsRegistrationOverviewFragmentDirections.actionOverviewFragmentToChildFragment(kidsId)
        activity?.findNavController(R.id.registration_fragment)?.navigate(actionOverviewFragmentToChildFragment)
    }

    fun navigateToEditGuardian(guardianId: Int) {
        val actionOverviewFragmentToGuardianFragment = KidsRegistrationOverviewFragmentDirections.actionOverviewFragmentToGuardianFragment(guardianId)
        activity?.findNavController(R.id.registration_fragment)?.navigate(actionOverviewFragmentToGuardianFragment)
    }

    /**
     * Null labels become empty strings, so a missing text clears the view instead of leaving the
     * layout's default text.
     */
    fun setupButtons(texts: KidsOverviewTexts) {
        addGuardianButton.text = if (texts.addGuardian != null) texts.addGuardian else ""
        addChildButton.text = if (texts.addKid != null) texts.addKid else ""
        deleteConsentButton.text = if (texts.deleteConsentLabel != null) texts.deleteConsentLabel else ""
        holidayDetailsTextView.text = if (texts.stayLabel != null) texts.stayLabel else ""
    }

    fun setupToggles(texts: KidsOverviewTexts) {
        gdprTextView.text = if (texts.gdprLabel != null) texts.gdprLabel else ""
        gdprKidsTextView.text = if (texts.gdprKidsLabel != null) texts.gdprKidsLabel else ""
        responsibilitiesTextView.text = if (texts.responsibilitiesLabel != null) texts.responsibilitiesLabel else ""
    }

    fun setupTexts(texts: KidsOverviewTexts) {
        headlineTextView.text = if (texts.headline != null) texts.headline else ""
        guardiansHeader.text = if (texts.guardianHeadline != null) texts.guardianHeadline else ""
        kidsHeader.text = if (texts.kidHeadline != null) texts.kidHeadline else ""
        privacyTextView.text = if (texts.gdprInfo != null) texts.gdprInfo else ""
        deleteConsentTextView.text = if (texts.deleteConsentInfo != null) texts.deleteConsentInfo else ""
        // Stored rather than shown; it becomes the label drawn behind a swiped row.
        deleteText = texts.deleteLabel ?: ""
    }

    fun setStayDetailsText(text: String) {
        holidayIntervalTextView.text = text
    }

    fun setKidsRecyclerView() {
        // Clicking a row passes that row's item, whose id is converted with toInt for the
        // presenter.
        kidsAdapter = KidsOverviewRecyclerViewAdapter(context) {
            overviewPresenter.kidButtonPressed(it.id.toInt())
        }
        kidsRecyclerView.layoutManager = LinearLayoutManager(context)
        kidsRecyclerView.adapter = kidsAdapter
        // true marks this controller as the children list; it comes back as isChild in
        // onItemRemoved. view?.context is null when the fragment has no view.
        val itemTouchHelper = ItemTouchHelper(KidsRegistrationItemSwipeController(view?.context, deleteText, true, this))
        itemTouchHelper.attachToRecyclerView(kidsRecyclerView)
    }

    fun setGuardiansRecyclerView() {
        guardiansAdapter = KidsOverviewRecyclerViewAdapter(context) {
            overviewPresenter.guardianButtonPressed(it.id.toInt())
        }
        guardiansRecyclerView.layoutManager = LinearLayoutManager(context)
        guardiansRecyclerView.adapter = guardiansAdapter
        // false here routes swipes on guardian rows to the guardian branch of onItemRemoved.
        val itemTouchHelper = ItemTouchHelper(KidsRegistrationItemSwipeController(view?.context, deleteText, false, this))
        itemTouchHelper.attachToRecyclerView(guardiansRecyclerView)
    }

    fun updateKidsList(kids: ArrayList<KidsRegistrationObject>?) {
        // A null list leaves the adapter's current rows unchanged.
        if (kids == null) return
        kidsAdapter.updateDataset(kids)
    }

    fun updateGuardiansList(guardians: ArrayList<KidsRegistrationObject>?) {
        if (guardians == null) return
        guardiansAdapter.updateDataset(guardians)
    }

    /**
     * The consent area and the delete-consent area are exclusive: exactly one is visible after
     * each call.
     */
    fun showDeleteLayout(shouldDisplayDelete: Boolean) {
        if (shouldDisplayDelete) {
            deleteConsentLayout.visibility = View.VISIBLE
            consentLayout.visibility = View.GONE
        } else {
            deleteConsentLayout.visibility = View.GONE
            consentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * An empty string hides the error view; any other text shows it. The if-expression only yields
     * Unit, so the return carries no value.
     */
    fun setErrors(errors: String) {
        return if (errors.isEmpty()) {
            errorsTextView.visibility = View.GONE
        } else {
            errorsTextView.visibility = View.VISIBLE
            errorsTextView.text = errors
        }
    }

    /**
     * With a null child nothing is removed, but every row is still redrawn by
     * notifyDataSetChanged.
     */
    fun deleteChildFromAdapter(child: KidsRegistrationObject? = null) {
        if (child != null) {
            kidsAdapter.removeItem(child)
        }
        kidsAdapter.notifyDataSetChanged()
    }

    /**
     * Same pattern as deleteChildFromAdapter for the guardians list, but the argument has no
     * default value.
     */
    fun deleteGuardianFromAdapter(guardian: KidsRegistrationObject?) {
        if (guardian != null) {
            guardiansAdapter.removeItem(guardian)
        }
        guardiansAdapter.notifyDataSetChanged()
    }

    /**
     * Setting isChecked fires the listener from setClickListeners when the value changes, so this
     * also calls responsibilitiesStateChanged on the presenter. The same applies to the two GDPR
     * setters below.
     */
    fun updateResponsibilitiesSwitchState(isChecked: Boolean) {
        responsibilitiesSwitch.isChecked = isChecked
    }

    fun updateGdprSwitchState(isChecked: Boolean) {
        gdprSwitch.isChecked = isChecked
    }

    fun updateGdprKidsSwitchState(isChecked: Boolean) {
        gdprKidsSwitch.isChecked = isChecked
    }

    /**
     * position is the swiped row's adapter position. The item is looked up while it is still in
     * the adapter, and the deletion itself is left to the presenter.
     */
    override fun onItemRemoved(position: Int, isChild: Boolean) {
        if (isChild) {
            overviewPresenter.deleteChild(kidsAdapter.getItem(position))
        } else {
            overviewPresenter.deleteGuardian(guardiansAdapter.getItem(position))
        }
    }

    /**
     * Opens the stay screen whenever the current user has no valid kids club stay for the checked
     * hotel.
     */
    private fun attemptStayNavigation() {
        if (!userHasValidStay()) navigateTo(R.id.action_overviewFragment_to_stayFragment)
    }

    /**
     * Returns true only when a user exists, a stay is found for the checked hotel and
     * kidsClubStayValid is true. A null at any step counts as invalid.
     */
    private fun userHasValidStay(): Boolean {
        val checkedHotel = HotelManager.checkedHotel
        return UserManager.user?.getStayForHotel(checkedHotel)?.kidsClubStayValid == true
    }

}
