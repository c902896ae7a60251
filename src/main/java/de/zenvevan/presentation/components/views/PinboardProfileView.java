/*
 * Profile header for the pinboard that inflates its own layout and fills in a name, a registration
 * date and an avatar loaded with Picasso. Setters for the name and the image ignore empty input
 * and keep the current content, while the date setter always rewrites its text.
 */
package de.zenvevan.presentation.components.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Picasso;

import de.zenvevan.R;
import de.zenvevan.utils.Utils;

public class PinboardProfileView extends RelativeLayout {

    private TextView mNameTextView;
    private TextView mDateTextView;
    private CircleImageView mProfileImage;

    public PinboardProfileView(Context context) {
        super(context);
        init();
    }

    public PinboardProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinboardProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Attaching to this layout lets the findViewById lookups below find the inflated children.
        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.pinboard_profile_layout, this, true);
        mNameTextView = findViewById(R.id.profile_author_text_view);
        mDateTextView = findViewById(R.id.profile_date_text_view);
        mProfileImage = findViewById(R.id.profile_image_view);
    }

    public void setProfileImageUrl(String imageUrl) {
        // A null or empty URL leaves the current image untouched instead of clearing it.
        if (Utils.isNullOrEmpty(imageUrl)) {
            return;
        }
        Picasso.get().load(imageUrl).into(mProfileImage);
    }

    public void setDateText(String date) {
        String stringRepresentation = getContext().getString(R.string.profile_registered_since);
        // Puts the localized label and the date on two lines, e.g. the label, a newline, then the
        // date string.
        mDateTextView.setText(String.format("%s\n%s", stringRepresentation, date));
    }

    public void setAuthorName(String name) {
        // An empty name keeps whatever text the view already shows.
        if (Utils.isNullOrEmpty(name)) {
            return;
        }
        mNameTextView.setText(name);
    }

    /**
     * Exposes the avatar so callers can attach their own handling to it.
     */
    public CircleImageView getProfileImageView() {
        return mProfileImage;
    }

}
