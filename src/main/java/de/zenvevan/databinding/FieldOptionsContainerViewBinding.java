/*
 * Plain view binding for field_options_container_view, whose root is a LinearLayout with no other
 * views kept. The inflate overloads inflate the layout detached, add it to the parent themselves
 * when asked, and then wrap the root through bind.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zenvevan.R;

import java.util.Objects;

public final class FieldOptionsContainerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FieldOptionsContainerViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FieldOptionsContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FieldOptionsContainerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached; attaching is done below with addView, so bind sees the same
        // root either way.
        View root = inflater.inflate(R.layout.field_options_container_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FieldOptionsContainerViewBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The cast fails with ClassCastException if the root is not a LinearLayout.
        return new FieldOptionsContainerViewBinding((LinearLayout) rootView);
    }
}
