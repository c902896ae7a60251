/*
 * Shows the shared registration form layout under the stay header and hands its behaviour to a
 * StaysFormPresenter. The base class supplies the view creation, the header view and the presenter
 * field.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.presenters.StaysFormPresenter

class StayRegistrationFormFragment : BaseRegistrationFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return super.createFragmentView(R.layout.registration_form, inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenNameTextView.text = resources.getString(R.string.kidsregistration_stay_header)

        // The presenter's view must be set before viewCreated, since the presenter calls back into
        // this fragment from there.
        registrationFormPresenter = StaysFormPresenter()
        registrationFormPresenter.view = this
        registrationFormPresenter.viewCreated()
    }
}
