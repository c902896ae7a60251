/*
 * Holds typed references to the participating-hotels screen's views, found by id under a
 * CoordinatorLayout root. Both inflate overloads inflate the layout without attaching it and add
 * it to the parent themselves when asked. They then hand the root to bind, which looks up each
 * required view in turn. bind fails with the resource name of the first view that is absent.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import de.zenvevan.R;

public final class ScreenParticipatingHotelsBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ExpandableListView hotelsList;

    @NonNull
    public final LinearLayout permissionCardView;

    @NonNull
    private final CoordinatorLayout rootView;

    private ScreenParticipatingHotelsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull ExpandableListView hotelsList, @NonNull LinearLayout permissionCardView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.hotelsList = hotelsList;
        this.permissionCardView = permissionCardView;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenParticipatingHotelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScreenParticipatingHotelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return the layout root itself
        // rather than the parent. parent must be non-null when attachToParent is true, or addView
        // throws.
        View root = inflater.inflate(R.layout.screen_participating_hotels, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScreenParticipatingHotelsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any missing view jump past the constructor call while id still
        // holds the id that failed. For example, if hotels_list is absent, id equals
        // R.id.hotels_list when the block is left.
        missingId: {
            // This id comes from the de.promptus.mssngr.krallerhof R class, not de.zenvevan.R.
            id = de.promptus.mssngr.krallerhof.R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.hotels_list;
            ExpandableListView hotelsList = ViewBindings.findChildViewById(rootView, id);
            if (hotelsList == null) {
                break missingId;
            }
            id = R.id.permission_card_view;
            LinearLayout permissionCardView = ViewBindings.findChildViewById(rootView, id);
            if (permissionCardView == null) {
                break missingId;
            }
            // The cast requires the root view to be a CoordinatorLayout; any other root type
            // throws ClassCastException here.
            return new ScreenParticipatingHotelsBinding((CoordinatorLayout) rootView, appBar, hotelsList,
                    permissionCardView);
        }
        // This is reached only by a break, so getResourceName resolves the one id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
