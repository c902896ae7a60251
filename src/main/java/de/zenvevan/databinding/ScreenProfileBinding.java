/*
 * Declares the profile screen's typed views and the static entry points that create a binding for
 * it. Each inflate and bind overload without a component argument looks up the default
 * DataBindingComponent. It then delegates to the deprecated overload that takes one, which passes
 * the screen_profile layout id to ViewDataBinding's inflate or bind helpers. The object returned
 * is the concrete subclass, which fills these fields through the protected constructor.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public abstract class ScreenProfileBinding extends ViewDataBinding {

    public final de.zenvevan.presentation.components.views.CustomFontTextView pinboardInfoTextView;

    public final EditText profileEmailText;

    public final EditText profileNameText;

    public final de.zenvevan.presentation.components.views.PrivacyInfoLinkView profilePrivacyInfoView;

    public final de.zenvevan.presentation.components.views.PinboardProfileView profileView;

    public final ScrollView scrollView;


    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * ScreenProfileBindingImpl passes 0. The views arrive already cast from the subclass's
     * bindings array, in this fixed order.
     */
    protected ScreenProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.zenvevan.presentation.components.views.CustomFontTextView pinboardInfoTextView
            , EditText profileEmailText
            , EditText profileNameText
            , de.zenvevan.presentation.components.views.PrivacyInfoLinkView profilePrivacyInfoView
            , de.zenvevan.presentation.components.views.PinboardProfileView profileView
            , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pinboardInfoTextView = pinboardInfoTextView;
        this.profileEmailText = profileEmailText;
        this.profileNameText = profileNameText;
        this.profilePrivacyInfoView = profilePrivacyInfoView;
        this.profileView = profileView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static de.zenvevan.databinding.ScreenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers of this overload never
        // choose one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static de.zenvevan.databinding.ScreenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.screen_profile, adding it to root when attachToRoot is
        // true, and returns the binding built for it, typed as this class.
        return ViewDataBinding.<de.zenvevan.databinding.ScreenProfileBinding>inflateInternal(inflater, R.layout.screen_profile, root, attachToRoot, component);
    }

    @NonNull
    public static de.zenvevan.databinding.ScreenProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static de.zenvevan.databinding.ScreenProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload but with no parent and no attaching, so the result's
        // root view is detached.
        return ViewDataBinding.<de.zenvevan.databinding.ScreenProfileBinding>inflateInternal(inflater, R.layout.screen_profile, null, false, component);
    }

    public static de.zenvevan.databinding.ScreenProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static de.zenvevan.databinding.ScreenProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call is given R.layout.screen_profile so the binding is built for that
        // layout; its untyped result is cast to this class.
        return (de.zenvevan.databinding.ScreenProfileBinding)bind(component, view, R.layout.screen_profile);
    }
}
