/*
 * Adds the switch of a check-box row to the shared preference holder.
 */
package de.zenvevan.presentation.components.model.preferences.view

import com.google.android.material.switchmaterial.SwitchMaterial

internal class PreferenceCheckBoxViewHolder : PreferenceViewHolder() {

    lateinit internal var checkBox: SwitchMaterial
}
