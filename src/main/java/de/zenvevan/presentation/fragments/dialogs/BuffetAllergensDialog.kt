/*
 * Reads the voting config from BuffetManager's database copy and adds rows to allergensLayout in
 * order. Each info section gets a row with its title and its HTML description, followed by its
 * traits. Traits are grouped with chunked(2): a full pair uses the double row, and an odd count
 * leaves a last single trait for the single row. For example, five traits give rows of 2, 2 and 1.
 */
package de.zenvevan.presentation.fragments.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetTrait
import de.zenvevan.databinding.BuffetAllergensLayoutBinding
import de.zenvevan.databinding.BuffetAllergyDoubleImageLayoutBinding
import de.zenvevan.databinding.BuffetAllergySingleImageLayoutBinding
import de.zenvevan.databinding.BuffetAllergyTextLayoutBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.managers.BuffetManager

/**
 * Legend of the dishes' traits (allergens, ...): for each info section of the stored voting
 * config its title and text, then its traits, two to a row.
 */
class BuffetAllergensDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BuffetAllergensLayoutBinding.inflate(inflater, container, false)
        binding.header.screenNameTextView.text = getString(R.string.buffet_app_allergens_title)
        binding.header.closeButton.setOnClickListener { dismiss() }

        // A missing config or missing sections give an empty list, so only the header is shown.
        val sections = BuffetManager().getVotingConfigFromDB()?.infoSections ?: arrayListOf()
        for (section in sections) {
            // attachToRoot true adds each row as it is inflated, so the screen order follows the
            // loop order.
            val text = BuffetAllergyTextLayoutBinding.inflate(inflater, binding.allergensLayout, true)
            text.sectionTitle.text = section.title
            // A null description shows as empty; HTML tags are rendered as formatted text in the
            // legacy mode.
            text.sectionDescription.text = HtmlCompat.fromHtml(section.description ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            for (pair in section.traits.chunked(2)) {
                // Only the last chunk can hold fewer than two traits.
                if (pair.size == 2) {
                    val row = BuffetAllergyDoubleImageLayoutBinding.inflate(inflater, binding.allergensLayout, true)
                    row.firstAllergenIcon.loadUrlImage(pair[0].image)
                    row.firstAllergenText.text = pair[0].title
                    row.secondAllergenIcon.loadUrlImage(pair[1].image)
                    row.secondAllergenText.text = pair[1].title
                } else {
                    addSingleTrait(inflater, binding, pair[0])
                }
            }
        }
        return binding.root
    }

    private fun addSingleTrait(inflater: LayoutInflater, binding: BuffetAllergensLayoutBinding, trait: BuffetTrait) {
        val row = BuffetAllergySingleImageLayoutBinding.inflate(inflater, binding.allergensLayout, true)
        row.allergenIcon.loadUrlImage(trait.image)
        row.allergenText.text = trait.title
    }
}
