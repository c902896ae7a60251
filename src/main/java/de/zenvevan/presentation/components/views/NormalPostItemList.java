/*
 * Inflates the post row layout into itself when constructed and keeps references to its parts,
 * which the setters then fill one by one. Dates are parsed with Joda-Time and shown as a dotted
 * day followed by the app's time formatting; avatars load asynchronously with Picasso.
 */
package de.zenvevan.presentation.components.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import de.zenvevan.R;
import de.zenvevan.utils.Utils;
import de.zenvevan.utils.UtilsDate;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * A post or answer as a row: author's avatar, text, author and date, with a separator below.
 */
public class NormalPostItemList extends LinearLayout {
    private CircleImageView mImage;
    private TextView mTitle;
    private TextView mProfileName;
    private TextView mPostDate;
    private android.view.View mSeparator;

    public NormalPostItemList(Context context) {
        super(context);
        init();
    }

    public NormalPostItemList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors end here, so the child references are set before any setter can run.
     */
    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.post_normal_item_list, this, true);
        mImage = findViewById(R.id.normal_post_image);
        mTitle = findViewById(R.id.normal_post_text);
        mProfileName = findViewById(R.id.normal_post_author);
        mPostDate = findViewById(R.id.normal_post_date);
        mSeparator = findViewById(R.id.normal_post_separator);
    }

    public void setSeparatorViewVisibility(int visibility) {
        mSeparator.setVisibility(visibility);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setProfileName(String profileName) {
        mProfileName.setText(profileName);
    }

    /**
     * The post's ISO 8601 time as day and time of day, e.g. "13.12.2026 14:30"; none: empty.
     */
    public void setPostDate(String isoDate) {
        if (Utils.isNullOrEmpty(isoDate)) {
            mPostDate.setText("");
            return;
        }
        // DateTime.parse reads ISO 8601 text; text in another form throws instead of leaving the
        // field empty.
        DateTime date = DateTime.parse(isoDate);
        // The day part is day, month and year joined by dots; the time part is whatever
        // UtilsDate.getTimeFormatted returns for the same DateTime.
        mPostDate.setText(date.toString(DateTimeFormat.forPattern("dd.MM.yyyy")) + " " + UtilsDate.INSTANCE.getTimeFormatted(date));
    }

    /**
     * Invalid URLs are skipped, so the placeholder stays.
     */
    public void setImage(String url) {
        if (Utils.isImageUrlInvalid(url)) {
            return;
        }
        // Picasso loads into the CircleImageView, which then clips the picture to its circle.
        Picasso.get().load(url).into(mImage);
    }
}
