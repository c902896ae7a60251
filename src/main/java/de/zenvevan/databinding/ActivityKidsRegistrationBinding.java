/*
 * Gives typed access to the kids registration screen layout: a root FrameLayout holding one
 * FragmentContainerView. inflate builds the layout and hands its root to bind. bind finds the
 * container by id and throws a NullPointerException naming that id if it is absent.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenvevan.R;

public final class ActivityKidsRegistrationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView registrationFragment;

    private ActivityKidsRegistrationBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView registrationFragment) {
        this.rootView = rootView;
        this.registrationFragment = registrationFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKidsRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent, so getRoot() stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKidsRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's root rather than the parent, which is what bind
        // needs. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_kids_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKidsRegistrationBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.registration_fragment;
            // Searches the views below rootView; null leaves the block with this id set.
            FragmentContainerView registrationFragment = ViewBindings.findChildViewById(rootView, id);
            if (registrationFragment == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a FrameLayout.
            return new ActivityKidsRegistrationBinding((FrameLayout) rootView, registrationFragment);
        }
        // Only one lookup can fail, so the message always names the registration container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
