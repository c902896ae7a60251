package de.zenvevan.presentation.components.adapters

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.provider.CalendarContract
import de.zenvevan.R

/**
 * Builds the share chooser of a details screen: the title and text as plain text, plus the options
 * a screen adds (an "add to calendar" entry for dated content).
 */
class ShareHelper(private val activity: Activity, private val title: String?, private val text: String?) {

    /**
     * These are shown in the chooser ahead of the share targets.
     */
    private val extraOptions = ArrayList<Intent>()

    /**
     * Adds an "add to calendar" entry with the content's title and times (milliseconds).
     */
    fun addCalendarOption(startMillis: Long, endMillis: Long) {
        // The times are epoch milliseconds; the calendar app fills in the new event from these
        // extras.
        extraOptions.add(
            Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
        )
    }

    fun createChooserIntent(): Intent {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(title, text).joinToString("\n"))
        val chooser = Intent.createChooser(send, activity.getString(R.string.details_share_chooser_title))
        // The extra is set only when an option exists, so a plain share carries none.
        if (extraOptions.isNotEmpty()) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraOptions.toTypedArray<Parcelable>())
        }
        return chooser
    }

    fun share() {
        activity.startActivity(createChooserIntent())
    }
}
