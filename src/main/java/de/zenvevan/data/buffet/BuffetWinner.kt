package de.zenvevan.data.buffet

/**
 * The user's vote in one match: the match id, the id of the chosen item and whether it was the
 * voting's superlike.
 */
data class BuffetWinner(
    var id: String = "",
    var winnerId: String = "",
    var superlike: Boolean? = false
)
