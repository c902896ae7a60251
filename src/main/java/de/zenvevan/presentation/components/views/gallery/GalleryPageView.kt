package de.zenvevan.presentation.components.views.gallery

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The swipeable image and video gallery of the details screens (its pages are ImagePageView,
 * VideoPageView and ZoomableImagePageView). The details screens (issue 11) give it its pages.
 */
class GalleryPageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : ViewPager(context, attrs)
