// Stand-in for the kotlin-android-extensions synthetic properties of layout buffet_introduction
// (kotlinx.android.synthetic.main.buffet_introduction.*; the plugin is gone from Kotlin 2): the
// views of the fragment's view with the ids its imports use.
package kotlinx.android.synthetic.main.buffet_introduction

import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.presentation.components.views.CustomWebView

/**
 * This throws when there is no view; the plugin's accessors gave null instead and cached found
 * views.
 */
val Fragment.voteNowButton: Button get() = requireView().findViewById(R.id.voteNowButton)
val Fragment.winnerListLayout: ConstraintLayout get() = requireView().findViewById(R.id.winnerListLayout)
val Fragment.closeButton: AppCompatImageView get() = requireView().findViewById(R.id.closeButton)
val Fragment.buffetIntroLayout: ConstraintLayout get() = requireView().findViewById(R.id.buffetIntroLayout)
val Fragment.buffetIntroductionWebView: CustomWebView get() = requireView().findViewById(R.id.buffetIntroductionWebView)
