/*
 * Holds the child form's navigation argument and converts it to and from a Bundle under
 * "child_id"; a missing key yields -1, the same as the default.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class ChildRegistrationFormFragmentArgs(
        val childId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putInt("child_id", this.childId)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChildRegistrationFormFragmentArgs {
            bundle.classLoader = ChildRegistrationFormFragmentArgs::class.java.classLoader
            val __childId : Int
            // The key check is needed because getInt on a missing key returns 0, not -1.
            if (bundle.containsKey("child_id")) {
                __childId = bundle.getInt("child_id")
            } else {
                __childId = -1
            }
            return ChildRegistrationFormFragmentArgs(__childId)
        }
    }
}
