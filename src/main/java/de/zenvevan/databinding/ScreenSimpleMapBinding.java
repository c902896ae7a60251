/*
 * Gives typed access to the map screen's toolbar under a RelativeLayout root. inflate creates the
 * screen_simple_map layout detached and adds it to the parent only on request. It then calls bind,
 * which throws a NullPointerException naming the toolbar id if that view is absent.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class ScreenSimpleMapBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Toolbar toolbarActionbarLogo;

    private ScreenSimpleMapBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbarActionbarLogo) {
        this.rootView = rootView;
        this.toolbarActionbarLogo = toolbarActionbarLogo;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenSimpleMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenSimpleMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent may be null only when attachToParent is false; otherwise addView below fails on
        // the null parent.
        View root = inflater.inflate(R.layout.screen_simple_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenSimpleMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_actionbar_logo;
            Toolbar toolbarActionbarLogo = ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionbarLogo == null) {
                break missingId;
            }
            // The cast requires the layout root to be a RelativeLayout.
            return new ScreenSimpleMapBinding((RelativeLayout) rootView, toolbarActionbarLogo);
        }
        // Here id can only be toolbar_actionbar_logo, the single lookup that breaks out of the
        // block, so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
