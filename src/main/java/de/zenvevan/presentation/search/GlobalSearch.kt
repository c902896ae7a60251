package de.zenvevan.presentation.search

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.R

/**
 * Placeholder of the global search screen (issue 16): a titled, empty screen.
 */
class GlobalSearch : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.global_search_title)
        setContentView(TextView(this).apply { setText(R.string.global_search_title) })
    }
}
