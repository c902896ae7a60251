/*
 * Gives typed access to the start screen's two image views, found under a RelativeLayout root. The
 * inflate overloads create screen_start detached and optionally add it to the parent before
 * calling bind. bind checks imageView and then imageView2, and reports the first one missing by
 * its resource name.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class ScreenStartBinding implements ViewBinding {

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as a plain View, so callers cannot use ImageView methods on it without a cast.
     */
    @NonNull
    public final View imageView2;

    @NonNull
    private final RelativeLayout rootView;

    private ScreenStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull View imageView2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach set to false the inflater returns the layout root itself; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.screen_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenStartBinding bind(@NonNull View rootView) {
        int id;
        // Ids are checked in field order, so if both views are missing, the error names imageView
        // because the block is left at the first failure.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.imageView2;
            View imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout.
            return new ScreenStartBinding((RelativeLayout) rootView, imageView, imageView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
