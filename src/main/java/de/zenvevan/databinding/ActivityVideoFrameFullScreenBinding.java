/*
 * Gives typed access to the full-screen video layout: a root LinearLayout containing one
 * FrameLayout. inflate builds the layout and hands its root to bind. bind finds the frame by id
 * and throws a NullPointerException naming that id if it cannot.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class ActivityVideoFrameFullScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout videoFullScreenLayout;

    private ActivityVideoFrameFullScreenBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout videoFullScreenLayout) {
        this.rootView = rootView;
        this.videoFullScreenLayout = videoFullScreenLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoFrameFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoFrameFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root for bind. A true attachToParent calls
        // addView on parent, so parent must not be null.
        View root = inflater.inflate(R.layout.activity_video_frame_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoFrameFullScreenBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.video_full_screen_layout;
            // Looks below rootView for the frame. Null exits the block with id still set.
            FrameLayout videoFullScreenLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoFullScreenLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast fails.
            return new ActivityVideoFrameFullScreenBinding((LinearLayout) rootView,
                    videoFullScreenLayout);
        }
        // Only this one lookup can fail, so the message always names video_full_screen_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
