/*
 * Declares the taxonomies fragment's typed views, including an included bottom button layout held
 * as its own binding, and the static ways to create one. Overloads without a component fetch the
 * default DataBindingComponent and delegate to the deprecated overloads. Those pass
 * R.layout.taxonomies_fragment to ViewDataBinding's inflateInternal or bind and cast the result.
 * The concrete subclass fills the fields through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class TaxonomiesFragmentBinding extends ViewDataBinding {

    public final android.widget.ImageView closeButton;

    /**
     * A nested binding rather than a view; TaxonomiesFragmentBindingImpl observes it as local
     * field 0.
     */
    public final de.zenvevan.databinding.BottomButtonLayoutBinding orderButtonLayout;

    public final androidx.recyclerview.widget.RecyclerView productsRecyclerView;

    public final com.google.android.material.tabs.TabLayout productsTabLayout;

    public final de.zenvevan.presentation.components.views.CustomFontTextView screenNameTextView;


    /**
     * TaxonomiesFragmentBindingImpl passes 1 for _localFieldCount: one tracked field, for the
     * included button layout.
     */
    protected TaxonomiesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView closeButton
            , de.zenvevan.databinding.BottomButtonLayoutBinding orderButtonLayout
            , androidx.recyclerview.widget.RecyclerView productsRecyclerView
            , com.google.android.material.tabs.TabLayout productsTabLayout
            , de.zenvevan.presentation.components.views.CustomFontTextView screenNameTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.orderButtonLayout = orderButtonLayout;
        this.productsRecyclerView = productsRecyclerView;
        this.productsTabLayout = productsTabLayout;
        this.screenNameTextView = screenNameTextView;
    }

    @NonNull
    public static de.zenvevan.databinding.TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static de.zenvevan.databinding.TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the binding for R.layout.taxonomies_fragment; when attachToRoot is true the
        // inflated view is added to root.
        return ViewDataBinding.<de.zenvevan.databinding.TaxonomiesFragmentBinding>inflateInternal(inflater, R.layout.taxonomies_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static de.zenvevan.databinding.TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static de.zenvevan.databinding.TaxonomiesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attaching off, so the returned binding's root view is
        // detached.
        return ViewDataBinding.<de.zenvevan.databinding.TaxonomiesFragmentBinding>inflateInternal(inflater, R.layout.taxonomies_fragment, null, false, component);
    }

    public static de.zenvevan.databinding.TaxonomiesFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static de.zenvevan.databinding.TaxonomiesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is given R.layout.taxonomies_fragment, and its untyped result is cast
        // to this class.
        return (de.zenvevan.databinding.TaxonomiesFragmentBinding)bind(component, view, R.layout.taxonomies_fragment);
    }
}
