/*
 * Collects a handwritten signature on a FingerPaintView and forwards each button press to
 * RegistrationSignaturePresenter. The presenter calls back into resetSignature or closeActivity,
 * which hands the outcome to the starting activity.
 */
package de.zenvevan.presentation

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import de.zenvevan.R
import de.zenvevan.presentation.components.views.FingerPaintView
import de.zenvevan.presenters.RegistrationSignaturePresenter

class RegistrationSignatureActivity : BaseActivity() {

    private lateinit var presenter: RegistrationSignaturePresenter
    private lateinit var resetButton: Button
    private lateinit var saveButton: Button
    private lateinit var cancelButton: Button
    private lateinit var fingerPaintView: FingerPaintView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_signature)
        resetButton = findViewById(R.id.signature_clear_button)
        saveButton = findViewById(R.id.save_button)
        cancelButton = findViewById(R.id.cancel_button)
        fingerPaintView = findViewById(R.id.finger_paint_view)
        presenter = RegistrationSignaturePresenter(this)

        setClickListeners()
    }

    private fun setClickListeners() {
        resetButton.setOnClickListener {
            presenter.resetButtonPressed()
        }
        saveButton.setOnClickListener {
            presenter.saveButtonPressed(fingerPaintView)
        }
        cancelButton.setOnClickListener {
            presenter.cancelButtonPressed()
        }
    }

    fun resetSignature() {
        fingerPaintView.reset()
    }

    /**
     * When a signature is passed, it is put under SIGNATURE_BASE64; otherwise the caller gets only
     * the result code.
     */
    fun closeActivity(resultCode: Int, signatureAsBase64: String? = null) {
        val intent = Intent()
        signatureAsBase64?.let { intent.putExtra(SIGNATURE_BASE64 , it) }
        setResult(resultCode, intent)
        finish()
    }

    companion object {
        /**
         * Request code a caller can use to start this activity and match the result.
         */
        const val SIGNATURE_REQUEST_CODE = 1001
        const val SIGNATURE_BASE64 = "SIGNATURE_BASE64"
    }
}
