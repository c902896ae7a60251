/*
 * Gives typed access to the shopping cart screen layout: a root FrameLayout with one
 * FragmentContainerView. inflate builds the layout and passes its root to bind. bind finds the
 * container by id or throws a NullPointerException naming the id.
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

public final class ActivityShoppingCartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView shoppingCartFragment;

    private ActivityShoppingCartBinding(@NonNull FrameLayout rootView,
            @NonNull FragmentContainerView shoppingCartFragment) {
        this.rootView = rootView;
        this.shoppingCartFragment = shoppingCartFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with false yields the layout's own root for bind. Attaching needs a non-null
        // parent because addView is called on it.
        View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.shopping_cart_fragment;
            // The single required child, looked up below rootView.
            FragmentContainerView shoppingCartFragment = ViewBindings.findChildViewById(rootView, id);
            if (shoppingCartFragment == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a FrameLayout.
            return new ActivityShoppingCartBinding((FrameLayout) rootView, shoppingCartFragment);
        }
        // Turns the id of the missing container into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
