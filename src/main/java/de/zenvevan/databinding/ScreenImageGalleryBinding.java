/*
 * Typed handle for the image gallery layout. It exposes the layout's gallery page view and toolbar
 * as non-null fields and offers inflate and bind factories for that single layout resource.
 * Overloads without a component use DataBindingUtil's default component.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenImageGalleryBinding extends ViewDataBinding {
    @NonNull
    public final de.zenvevan.presentation.components.views.gallery.GalleryPageView imagesGallery;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Both views come from the subclass, already found in the inflated tree. The local field count
     * sets how many observed fields the base class tracks.
     */
    protected ScreenImageGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.zenvevan.presentation.components.views.gallery.GalleryPageView imagesGallery
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagesGallery = imagesGallery;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree becomes a child of root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the gallery layout and builds its binding in one step.
        return (ScreenImageGalleryBinding) ViewDataBinding.inflateInternal(inflater, de.zenvevan.R.layout.screen_image_gallery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScreenImageGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the caller must add the returned root view itself.
        return (ScreenImageGalleryBinding) ViewDataBinding.inflateInternal(inflater, de.zenvevan.R.layout.screen_image_gallery, null, false, bindingComponent);
    }

    public static ScreenImageGalleryBinding bind(@NonNull View view) {
        // Binds to an existing view tree inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenImageGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here decides which binding class the library creates for the view.
        return (ScreenImageGalleryBinding) bind(bindingComponent, view, de.zenvevan.R.layout.screen_image_gallery);
    }
}
