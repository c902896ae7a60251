package de.zenvevan.presentation

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.R
import de.zenvevan.presentation.components.views.gallery.VideoWebChromeClient
import de.zenvevan.utils.Utils

/**
 * A simple activity that takes the custom view held by [VideoWebChromeClient],
 * which should be a full screen landscape video,
 * adds it to a full screen frame layout and shows it to the user
 */
class VideoFrameLandscapeFullScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_frame_full_screen)
        // Registers this activity with Utils so it can be finished later from elsewhere.
        Utils.setActivityToClearLatter(this)
        // Runs only when the view is still there: a missing or collected view is not added.
        VideoWebChromeClient.customView?.get()?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            this.findViewById<FrameLayout>(R.id.video_full_screen_layout).addView(it)
        }
    }
}
