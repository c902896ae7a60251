/*
 * Mutable model for ActionView: label text, optional drawable resource id and optional click
 * action taking a Context.
 */
package de.zenvevan.presentation.components.views.bookings.availabilityActions

import android.content.Context

class ActionViewModel (
        var label:String = "",
        var icon: Int? = null,
        var action:((Context)->Unit)?= null)
