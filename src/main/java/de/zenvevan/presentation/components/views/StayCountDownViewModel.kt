package de.zenvevan.presentation.components.views

/**
 * What the stay countdown card shows, and the hotel it checks in to.
 */
class StayCountDownViewModel(
    var daysLeftText: String?,
    var hotelName: String?,
    var hotelId: Long
)
