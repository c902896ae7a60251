/*
 * Base presenter for registration forms. It holds the fragment, maps each field id to its rendered
 * view, and routes photo and signature input back into fields. viewCreated must run before any
 * photo action, because it creates the lateinit photo helper from the fragment's activity. The
 * photo and signature flows share modifiedImageField: the button press records the field, and the
 * later callback (photoCropped or signatureAdded) writes the value, refreshes that field's view
 * and clears the record. Subclasses override the empty save, cancel and delete hooks.
 */
package de.zenvevan.presenters

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory

import de.zenvevan.data.booking.Field
import de.zenvevan.managers.KidsClubManager
import de.zenvevan.presentation.RegistrationSignatureActivity
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator.FieldView
import de.zenvevan.presentation.fragments.BaseRegistrationFragment
import de.zenvevan.utils.ImageEncodeUtils
import de.zenvevan.utils.PhotoSelectUtils

open class BaseRegistrationPresenter : BasePresenter() {
    var view: BaseRegistrationFragment? = null
    /**
     * -1 means there is no existing object. viewCreated overwrites this value.
     */
    var objectId: Int? = -1
    private lateinit var photoUtils: PhotoSelectUtils
    /**
     * The field waiting for an image or signature result, or null when nothing is pending.
     */
    private var modifiedImageField: Field? = null

    /**
     * Filled by fieldAddedToLayout. A later field with the same id replaces the earlier view.
     */
    val fieldViews = HashMap<String, FieldView>() //Key = fieldId
    val kidsClubManager = KidsClubManager()

    open fun viewCreated(objectId: Int? = -1) {
        this.objectId = objectId
        showRemoveButton()
        val activity = view?.activity as Activity
        photoUtils = PhotoSelectUtils(activity)
    }

    open fun saveButtonPressed() {

    }

    fun fieldAddedToLayout(field: Field, fieldView: FieldView) {
        fieldViews[field.fieldId] = fieldView
    }

    open fun cancelButtonPressed() {

    }

    open fun deleteButtonPressed() {

    }

    /**
     * Only fields whose ids are already registered get updated; unknown ids are skipped. The
     * loading dialog is hidden afterwards, even for an empty list.
     */
    fun updateFields(fields: List<Field>) {
        fields.forEach {
            fieldViews[it.fieldId]?.update(it)
        }
        view?.hideLoadingDialog()
    }

    fun createFields(fields: List<Field>) {
        fields.forEach {
            view?.addField(it)
        }
        view?.hideLoadingDialog()
    }

    private fun showRemoveButton(){
        // Shown for a null id or any id other than -1. For example, 42 shows the button and -1
        // does not.
        if(objectId == null || objectId != -1){
            view?.showRemoveButton()
        }
    }

    fun photoButtonPressed(field: Field) {
        modifiedImageField = field;
        photoUtils.selectImage()
    }

    fun photoSelected(intent: Intent?) {
        // Crops the picked image into the same photo URI that photoCropped later decodes.
        photoUtils.startCropIntent(intent, PhotoSelectUtils.REQUEST_CROP, photoUtils.currentPhotoUri)
    }

    fun photoCropped() {
        val field = modifiedImageField ?: return
        // If the path or the bitmap is missing, the method returns with the pending field still
        // set and its value unchanged.
        val photoPath = photoUtils.currentPhotoUri?.path ?: return
        val bitmap = BitmapFactory.decodeFile(photoPath) ?: return
        // The image is stored in the field as a base64 string with a JPEG data prefix.
        field.value = ImageEncodeUtils.getBase64EncodedImageWithPrefix(bitmap, "data:image/jpg;base64")
        val fieldView = fieldViews[field.fieldId]
        fieldView?.update(field)
        modifiedImageField = null
    }

    fun signatureButtonPressed(field: Field) {
        modifiedImageField = field
        // The field is recorded before the activity check, so it stays pending even when no
        // activity is available.
        val activity = view?.activity ?: return
        val intent = Intent(activity, RegistrationSignatureActivity::class.java)
        activity.startActivityForResult(intent, RegistrationSignatureActivity.SIGNATURE_REQUEST_CODE)
    }

    /**
     * Writes the encoded signature from the signature screen into the pending field and refreshes
     * its view.
     */
    fun signatureAdded(signatureEncoded: String) {
        val field = modifiedImageField ?: return
        field.value = signatureEncoded
        val fieldView = fieldViews[field.fieldId]
        fieldView?.update(field)
        modifiedImageField = null
    }
}
