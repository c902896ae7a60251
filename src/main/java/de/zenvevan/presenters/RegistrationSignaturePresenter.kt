/*
 * Collects a finger-drawn signature. Saving closes the screen with RESULT_OK, passing a base64
 * JPEG data string unless nothing was drawn. Cancel closes with RESULT_CANCELED. On both save
 * paths the bitmap is recycled, after it has been encoded.
 */
package de.zenvevan.presenters

import android.app.Activity
import de.zenvevan.presentation.RegistrationSignatureActivity
import de.zenvevan.presentation.components.views.FingerPaintView
import de.zenvevan.utils.ImageEncodeUtils

class RegistrationSignaturePresenter(private val view: RegistrationSignatureActivity?) : BasePresenter() {
    fun resetButtonPressed() {
        view?.resetSignature()
    }

    fun cancelButtonPressed() {
        view?.closeActivity(Activity.RESULT_CANCELED)
    }

    fun saveButtonPressed(fingerPaintView: FingerPaintView) {
        if (fingerPaintView.isEmpty()) {
            // An empty drawing still returns RESULT_OK, but with no image attached.
            fingerPaintView.recycleBitmap()
            view?.closeActivity(Activity.RESULT_OK)
        } else {
            val encodedImage = ImageEncodeUtils.getBase64EncodedImageWithPrefix(fingerPaintView.bitmap, "data:image/jpg;base64")
            fingerPaintView.recycleBitmap()
            view?.closeActivity(Activity.RESULT_OK, encodedImage)
        }
    }
}
