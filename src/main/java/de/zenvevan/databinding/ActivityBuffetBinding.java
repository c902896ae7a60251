/*
 * Gives typed access to the buffet screen layout: its root FrameLayout, also exposed as
 * buffetFragmentTest, and a FragmentContainerView. inflate builds the layout and passes its root
 * to bind. bind casts the root, finds the container by id, and throws a NullPointerException
 * naming that id when it is absent.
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

public final class ActivityBuffetBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout buffetFragmentTest;

    @NonNull
    public final FragmentContainerView navBuffetFragment;

    private ActivityBuffetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout buffetFragmentTest,
            @NonNull FragmentContainerView navBuffetFragment) {
        this.rootView = rootView;
        this.buffetFragmentTest = buffetFragmentTest;
        this.navBuffetFragment = navBuffetFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuffetBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout without a parent, leaving getRoot() detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuffetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the returned view is the layout root that bind expects. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_buffet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuffetBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // buffetFragmentTest is the root view itself, so it needs no lookup and cannot be
            // missing; both fields refer to the same object.
            FrameLayout buffetFragmentTest = (FrameLayout) rootView;

            id = R.id.nav_buffet_fragment;
            // The only required lookup. If it returns null, id still names the container for the
            // error.
            FragmentContainerView navBuffetFragment = ViewBindings.findChildViewById(rootView, id);
            if (navBuffetFragment == null) {
                break missingId;
            }

            return new ActivityBuffetBinding((FrameLayout) rootView, buffetFragmentTest, navBuffetFragment
            );
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
