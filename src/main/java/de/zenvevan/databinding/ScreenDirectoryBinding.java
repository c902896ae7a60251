/*
 * Declares the typed handle for the directory screen layout: five non-null view fields set once in
 * the constructor, plus static inflate and bind factories that all resolve to the same layout
 * resource. Overloads without a binding component forward to the deprecated overloads, passing
 * DataBindingUtil's default component. The cast on each result assumes the object the library
 * creates for this layout is a subclass of this class.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenDirectoryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.ListView listView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainContent;
    @NonNull
    public final de.zenvevan.presentation.components.views.NoContentView noContentView;
    @NonNull
    public final ro.dralato.weather.widgets.SmallWeatherView weatherView;

    /**
     * Subclasses pass in views already located in the inflated tree. The local field count tells
     * the base class how many observed fields to track.
     */
    protected ScreenDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.ListView listView
            , androidx.coordinatorlayout.widget.CoordinatorLayout mainContent
            , de.zenvevan.presentation.components.views.NoContentView noContentView
            , ro.dralato.weather.widgets.SmallWeatherView weatherView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.listView = listView;
        this.mainContent = mainContent;
        this.noContentView = noContentView;
        this.weatherView = weatherView;
    }

    @NonNull
    public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater semantics: when it is true, the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding happen in one call, so the returned object already holds every
        // view field.
        return (ScreenDirectoryBinding) ViewDataBinding.inflateInternal(inflater, de.zenvevan.R.layout.screen_directory, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so nothing is attached and the root element's layout parameters are
        // not resolved against a parent.
        return (ScreenDirectoryBinding) ViewDataBinding.inflateInternal(inflater, de.zenvevan.R.layout.screen_directory, null, false, bindingComponent);
    }

    /**
     * Use this for a view tree already inflated from this layout, for example by a plain
     * LayoutInflater.
     */
    public static ScreenDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenDirectoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for the given view.
        return (ScreenDirectoryBinding) bind(bindingComponent, view, de.zenvevan.R.layout.screen_directory);
    }
}
