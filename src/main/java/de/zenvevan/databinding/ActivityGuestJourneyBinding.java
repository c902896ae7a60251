/*
 * Gives typed access to the guest journey screen layout: its root LinearLayout, also exposed as
 * guestJourneyLayout, and a FragmentContainerView. inflate builds the layout and passes its root
 * to bind. bind casts the root, looks up the container by id, and throws a NullPointerException
 * naming that id if it is absent.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class ActivityGuestJourneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout guestJourneyLayout;

    @NonNull
    public final FragmentContainerView navGuestJourneyFragment;

    private ActivityGuestJourneyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout guestJourneyLayout,
            @NonNull FragmentContainerView navGuestJourneyFragment) {
        this.rootView = rootView;
        this.guestJourneyLayout = guestJourneyLayout;
        this.navGuestJourneyFragment = navGuestJourneyFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuestJourneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated root detached; the caller adds getRoot() where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuestJourneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root, which bind casts. When attachToParent is
        // true, a null parent would fail at addView.
        View root = inflater.inflate(R.layout.activity_guest_journey, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuestJourneyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The root is this view, so no lookup is needed and it can never be the missing one.
            LinearLayout guestJourneyLayout = (LinearLayout) rootView;

            id = R.id.nav_guest_journey_fragment;
            // Searches below rootView for the single required view.
            FragmentContainerView navGuestJourneyFragment = ViewBindings.findChildViewById(rootView, id);
            if (navGuestJourneyFragment == null) {
                break missingId;
            }

            // rootView and guestJourneyLayout are the same object.
            return new ActivityGuestJourneyBinding((LinearLayout) rootView, guestJourneyLayout,
                    navGuestJourneyFragment);
        }
        // id is always R.id.nav_guest_journey_fragment here, since only that lookup can fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
