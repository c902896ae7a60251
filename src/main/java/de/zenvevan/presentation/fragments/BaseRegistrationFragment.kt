/*
 * Hosts a registration form whose button clicks and field edits are all forwarded to a
 * BaseRegistrationPresenter held in registrationFormPresenter, which has to be assigned before any
 * click or field callback fires. The layout is inflated from registration_form, onViewCreated
 * binds the buttons and the fields container, and addField builds each field view and hands it
 * back to the presenter. Photo and signature results come back through onActivityResult, where
 * only OK results are turned into presenter calls. navigateTo, showRemoveButton and
 * closeActivityWithResult are public hooks for driving the screen from outside.
 */
package de.zenvevan.presentation.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presenters.BaseRegistrationPresenter
import de.zenvevan.utils.PhotoSelectUtils

open class BaseRegistrationFragment : BaseFragment(), FieldValueUpdatedListener {

    lateinit var cancelButton: Button
    lateinit var saveButton: Button
    lateinit var screenNameTextView: CustomFontTextView
    lateinit var fieldsLayout: LinearLayout
    lateinit var removeButton: Button
    lateinit var registrationFormPresenter: BaseRegistrationPresenter

    companion object {
        /**
         * Request code matched in onActivityResult for the signature result; it must stay distinct
         * from the PhotoSelectUtils request codes, because the when takes the first branch that
         * matches.
         */
        private const val SIGNATURE: Int = 1001
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.createFragmentView(R.layout.registration_form, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelButton = view.findViewById(R.id.cancel_button)
        saveButton = view.findViewById(R.id.save_button)
        screenNameTextView = view.findViewById(R.id.screen_name_text_view)
        fieldsLayout = view.findViewById(R.id.fields_layout)
        removeButton = view.findViewById(R.id.delete_button)

        // The listeners read registrationFormPresenter at click time, so it only needs to be set
        // before the first click, not before these lines run.
        cancelButton.setOnClickListener { registrationFormPresenter.cancelButtonPressed() }
        saveButton.setOnClickListener { registrationFormPresenter.saveButtonPressed() }
        removeButton.setOnClickListener { registrationFormPresenter.deleteButtonPressed() }
    }

    fun addField(field: Field) {
        // Nothing is added while the fragment is detached (context is null); inside apply, this is
        // the Context, so the labelled this passes the fragment as the value listener.
        context?.apply {
            val fieldView = FieldViewCreator.with(this, field, this@BaseRegistrationFragment)
            fieldsLayout.addView(fieldView.view)
            // Called after addView, so the view the presenter receives is already attached to
            // fieldsLayout.
            registrationFormPresenter.fieldAddedToLayout(field, fieldView)
        }
    }

    fun navigateTo(nextFragment: Int) {
        // Finds the NavController of the registration_fragment host in the activity and does
        // nothing when the fragment has no activity.
        activity?.let { it.findNavController(R.id.registration_fragment).navigate(nextFragment) }
    }

    fun showRemoveButton() {
        removeButton.visibility = View.VISIBLE
    }

    /**
     * Only the photo and signature field ids lead to a presenter call; updates to any other field
     * are ignored here.
     */
    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        if (field.fieldId == "photo") {
            registrationFormPresenter.photoButtonPressed(field)
        } else if (field.fieldId == "signature") {
            registrationFormPresenter.signatureButtonPressed(field)
        }
    }

    /**
     * An empty Intent is set as the result data, so the caller receives only the result code.
     */
    fun closeActivityWithResult(result: Int) {
        val returnIntent = Intent()
        activity?.apply { setResult(result, returnIntent) }
        activity?.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are dropped without telling the presenter.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PhotoSelectUtils.REQUEST_GALLERY -> registrationFormPresenter.photoSelected(data)
                // The camera request passes an empty Intent rather than the returned data, so the
                // presenter gets no payload for this case.
                PhotoSelectUtils.REQUEST_CAMERA -> registrationFormPresenter.photoSelected(Intent())
                PhotoSelectUtils.REQUEST_CROP -> registrationFormPresenter.photoCropped()
                // A null Intent or a missing SIGNATURE_BASE64 extra skips signatureAdded; the
                // elvis return leaves onActivityResult entirely.
                SIGNATURE -> data?.let {
                    registrationFormPresenter.signatureAdded(it.getStringExtra("SIGNATURE_BASE64") ?: return)
                }
            }
        }
    }
}
