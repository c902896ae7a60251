/*
 * Declares the typed handle for the main details screen layout. That layout is a
 * collapsing-toolbar screen with gallery, info and button views, a web view and a bottom
 * call-to-action include. Thirteen public final fields are set once by the constructor. One of
 * them, ctaBottomLayout, is itself a binding for an included layout rather than a view. Static
 * inflate and bind factories all target the same layout resource, and pass DataBindingUtil's
 * default component when none is given.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenMainDetailsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayoutDetailsScreen;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Holds the nested binding of the included bottom button layout. Reach its views through this
     * object, not through the root view.
     */
    @NonNull
    public final BottomButtonLayoutBinding ctaBottomLayout;
    /**
     * Declared as a plain View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View ctaBottomLayoutFakeScrollableArea;
    /**
     * This and titleTextView share a type but are separate views, one in the toolbar and one in
     * the scrolling content.
     */
    @NonNull
    public final de.zenvevan.presentation.components.views.CustomFontTextView customTitleToolBar;
    @NonNull
    public final android.webkit.WebView descriptionWebView;
    @NonNull
    public final de.zenvevan.presentation.components.views.DetailsScreenButtonsView detailsButtonsView;
    @NonNull
    public final de.zenvevan.presentation.components.views.DetailsScreenInfoView detailsInfoView;
    @NonNull
    public final de.zenvevan.presentation.components.views.gallery.GalleryPageView imagesGallery;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final de.zenvevan.presentation.components.views.CustomFontTextView titleTextView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarActionbarTitle;

    /**
     * The parameter order must match the subclass's super call, which passes array slots in
     * exactly this sequence.
     */
    protected ScreenMainDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayoutDetailsScreen
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , BottomButtonLayoutBinding ctaBottomLayout
            , View ctaBottomLayoutFakeScrollableArea
            , de.zenvevan.presentation.components.views.CustomFontTextView customTitleToolBar
            , android.webkit.WebView descriptionWebView
            , de.zenvevan.presentation.components.views.DetailsScreenButtonsView detailsButtonsView
            , de.zenvevan.presentation.components.views.DetailsScreenInfoView detailsInfoView
            , de.zenvevan.presentation.components.views.gallery.GalleryPageView imagesGallery
            , androidx.core.widget.NestedScrollView nestedScrollView
            , de.zenvevan.presentation.components.views.CustomFontTextView titleTextView
            , androidx.appcompat.widget.Toolbar toolbarActionbarTitle
    ) {
        // The local field count passed on here sizes the base class's table of observed fields.
        // The subclass passes 1 for the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayoutDetailsScreen = appBarLayoutDetailsScreen;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.ctaBottomLayout = ctaBottomLayout;
        this.ctaBottomLayoutFakeScrollableArea = ctaBottomLayoutFakeScrollableArea;
        this.customTitleToolBar = customTitleToolBar;
        this.descriptionWebView = descriptionWebView;
        this.detailsButtonsView = detailsButtonsView;
        this.detailsInfoView = detailsInfoView;
        this.imagesGallery = imagesGallery;
        this.nestedScrollView = nestedScrollView;
        this.titleTextView = titleTextView;
        this.toolbarActionbarTitle = toolbarActionbarTitle;
    }

    @NonNull
    public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the details layout and creates its binding in one call.
        return (ScreenMainDetailsBinding) ViewDataBinding.inflateInternal(inflater, de.zenvevan.R.layout.screen_main_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenMainDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view.
        return (ScreenMainDetailsBinding) ViewDataBinding.inflateInternal(inflater, de.zenvevan.R.layout.screen_main_details, null, false, bindingComponent);
    }

    public static ScreenMainDetailsBinding bind(@NonNull View view) {
        // For a tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenMainDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class the library creates for this view.
        return (ScreenMainDetailsBinding) bind(bindingComponent, view, de.zenvevan.R.layout.screen_main_details);
    }
}
