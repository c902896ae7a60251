/*
 * Shows a screen where the user enables or disables analytics tracking or skips the choice. Enable
 * and disable both write the tracking-disabled flag and mark the choice as confirmed in the shared
 * preferences, then close the screen. Skip closes without writing anything, so no choice is
 * recorded.
 */
package de.zenvevan.presentation

import android.os.Bundle
import android.widget.Button

import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager

class AnalyticsPermissionActivity : BaseActivity() {

    companion object {
        const val ANALYTICS_SHOW_REQUEST_CODE = 111
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.analytics_peremission_layout)
    }

    override fun onStart() {
        super.onStart()

        val disableButton = findViewById<Button>(R.id.disable_button)
        val enableButton = findViewById<Button>(R.id.enable_button)
        val skipButton = findViewById<Button>(R.id.skip_button)

        // Enable passes false because the stored flag records whether tracking is disabled, not
        // whether it is enabled.
        enableButton.setOnClickListener { confirmUserAnalyticsChoice(false) }
        disableButton.setOnClickListener { confirmUserAnalyticsChoice(true) }
        skipButton.setOnClickListener { finish() }
    }

    private fun confirmUserAnalyticsChoice(isGATrackingDisabled: Boolean) {
        val preferencesManager = PreferencesManager.instance()
        preferencesManager.isGATrackingDisabled = isGATrackingDisabled
        preferencesManager.isGATrackingConfirmed = true
        finish()
    }
}
