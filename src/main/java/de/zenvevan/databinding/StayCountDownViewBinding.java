/*
 * Gives typed access to the stay countdown card: the root CardView and two text views for the days
 * and the hotel name. inflate builds stay_count_down_view detached, optionally adds it to the
 * parent, and then calls bind. bind casts the root and finds both text views by id, throwing with
 * the resource name of the first one missing.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public final class StayCountDownViewBinding implements ViewBinding {

    /**
     * Same object as rootView; this field exposes it publicly, while rootView is reached through
     * getRoot.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final CustomFontTextView stayDaysTextView;

    @NonNull
    public final CustomFontTextView stayHotelNameTextView;

    private StayCountDownViewBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull CustomFontTextView stayDaysTextView, @NonNull CustomFontTextView stayHotelNameTextView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.stayDaysTextView = stayDaysTextView;
        this.stayHotelNameTextView = stayHotelNameTextView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static StayCountDownViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StayCountDownViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.stay_count_down_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StayCountDownViewBinding bind(@NonNull View rootView) {
        // The root card itself is also exposed as cardView
        CardView cardView = (CardView) rootView;

        int id;
        missingId: {
            id = de.promptus.mssngr.krallerhof.R.id.stayDaysTextView;
            CustomFontTextView stayDaysTextView = ViewBindings.findChildViewById(rootView, id);
            // If stayDaysTextView is missing, the block is left before the second lookup, so the
            // error names it even when both views are absent.
            if (stayDaysTextView == null) {
                break missingId;
            }
            id = de.promptus.mssngr.krallerhof.R.id.stayHotelNameTextView;
            CustomFontTextView stayHotelNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (stayHotelNameTextView == null) {
                break missingId;
            }
            // The root is passed twice, once as rootView and once as cardView.
            return new StayCountDownViewBinding((CardView) rootView, cardView, stayDaysTextView, stayHotelNameTextView
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
