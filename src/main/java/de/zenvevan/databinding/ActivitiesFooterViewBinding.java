/*
 * Gives typed access to the views of the activities footer layout: a root LinearLayout, an
 * empty-footer layout and a loading progress bar. inflate builds the layout and passes its root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first id it
 * cannot find.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class ActivitiesFooterViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyFooter;

    @NonNull
    public final ProgressBar loadingActivitiesProgress;

    private ActivitiesFooterViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyFooter, @NonNull ProgressBar loadingActivitiesProgress) {
        this.rootView = rootView;
        this.emptyFooter = emptyFooter;
        this.loadingActivitiesProgress = loadingActivitiesProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitiesFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitiesFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, and bind
        // needs that root; the parent still supplies layout params. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activities_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitiesFooterViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.empty_footer;
            // Searches the views below rootView; a null result exits the labelled block with this
            // id.
            LinearLayout emptyFooter = ViewBindings.findChildViewById(rootView, id);
            if (emptyFooter == null) {
                break missingId;
            }

            id = R.id.loading_activities_progress;
            ProgressBar loadingActivitiesProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingActivitiesProgress == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new ActivitiesFooterViewBinding((LinearLayout) rootView, emptyFooter,
                    loadingActivitiesProgress);
        }
        // id holds the lookup that failed. For example, if the empty footer is found but the
        // progress bar is not, id is R.id.loading_activities_progress, and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
