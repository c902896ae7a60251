package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * The app's sliding pane layout (root of the sliding-pane screens).
 */
class CustomSlidingPaneLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    SlidingPaneLayout(context, attrs, defStyle)
