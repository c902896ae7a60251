/*
 * Child registration screen: after the base setup it sets the header, creates a
 * ChildRegistrationFormPresenter, attaches itself as its view and starts it with the child id from
 * the navigation arguments.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import de.zenvevan.R
import de.zenvevan.presenters.ChildRegistrationFormPresenter

class ChildRegistrationFormFragment : BaseRegistrationFragment() {

    // Navigation argument holding the id of the child to edit
    val args: ChildRegistrationFormFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenNameTextView.text = resources.getString(R.string.kidsregistration_children_header)
        registrationFormPresenter = ChildRegistrationFormPresenter()
        registrationFormPresenter.view = this
        // childId is -1 when no argument was passed.
        registrationFormPresenter.viewCreated(args.childId)
    }

}
