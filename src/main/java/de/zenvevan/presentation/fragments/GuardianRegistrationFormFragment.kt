/*
 * Sets up the guardian registration screen. After the base view is created, it sets the header
 * text, attaches a new GuardianRegistrationFormPresenter to this fragment, and hands the presenter
 * the guardian_id navigation argument. That argument is -1 when it was not supplied.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import de.zenvevan.R
import de.zenvevan.presenters.GuardianRegistrationFormPresenter

class GuardianRegistrationFormFragment : BaseRegistrationFragment() {

    val args: GuardianRegistrationFormFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenNameTextView.text = resources.getString(R.string.kidsregistration_guardian_header)
        registrationFormPresenter = GuardianRegistrationFormPresenter()
        registrationFormPresenter.view = this
        val guardianId = args.guardianId
        registrationFormPresenter.viewCreated(guardianId)
    }
}
