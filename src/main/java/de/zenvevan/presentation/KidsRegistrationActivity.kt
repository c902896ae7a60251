/*
 * Hosts the kids registration flow inside a navigation host fragment and keeps three public
 * consent flags, all false at first, on the activity so every screen of the flow can share them.
 * Up navigation and activity results are both routed to the navigation host.
 */
package de.zenvevan.presentation

import android.content.Intent
import android.os.Bundle

import androidx.navigation.findNavController

import de.zenvevan.R

class KidsRegistrationActivity : BaseActivity() {

    var gdprConsentValue: Boolean = false
    var gdprKidsConsentValue: Boolean = false
    var responsibilitiesValue: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kids_registration)
    }

    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.registration_fragment).navigateUp()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results that reach the activity are passed on to the host's primary navigation fragment,
        // the screen currently shown, so that screen sees them.
        val registrationFragment = supportFragmentManager.findFragmentById(R.id.registration_fragment)
        registrationFragment?.let {
            it.childFragmentManager.primaryNavigationFragment?.onActivityResult(
                requestCode,
                resultCode,
                data
            )
        }
    }
}
