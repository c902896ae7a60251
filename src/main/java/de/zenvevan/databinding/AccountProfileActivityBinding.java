/*
 * Gives typed access to the views of the account profile screen layout through public final
 * fields, plus static inflate and bind methods that produce an instance. The overloads without a
 * component fetch DataBindingUtil's default component and hand it to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.account_profile_activity, and the concrete binding comes back typed as this class. The
 * fields are set once in the constructor, so callers read them directly instead of searching the
 * tree again.
 */
package de.zenvevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.AccountFieldView;
import de.zenvevan.presentation.components.views.AccountInfoView;

/**
 * Abstract so that the concrete binding for this layout supplies the rebinding logic, while
 * callers only see these view fields.
 */
public abstract class AccountProfileActivityBinding extends ViewDataBinding {
    @NonNull
    public final AccountFieldView accountFieldFirstName;

    @NonNull
    public final AccountFieldView accountFieldLastName;

    @NonNull
    public final AccountFieldView accountFieldLoggedOn;

    @NonNull
    public final AccountInfoView accountInfoChangePassword;

    @NonNull
    public final AccountInfoView accountInfoMyData;

    @NonNull
    public final AccountInfoView accountInfoViewPinboardProfile;

    @NonNull
    public final AccountInfoView accountKidsClubProfile;

    @NonNull
    public final RecyclerView linksRecyclerView;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final LinearLayout pinboardProfileLayout;

    @NonNull
    public final LinearLayout tuiBlueInfoLayout;

    /**
     * The subclass must pass the views in exactly this parameter order. _localFieldCount tells
     * ViewDataBinding how many observable fields the binding will watch.
     */
    protected AccountProfileActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AccountFieldView accountFieldFirstName, AccountFieldView accountFieldLastName,
            AccountFieldView accountFieldLoggedOn, AccountInfoView accountInfoChangePassword,
            AccountInfoView accountInfoMyData, AccountInfoView accountInfoViewPinboardProfile,
            AccountInfoView accountKidsClubProfile, RecyclerView linksRecyclerView, Button logoutButton,
            LinearLayout pinboardProfileLayout, LinearLayout tuiBlueInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountFieldFirstName = accountFieldFirstName;
        this.accountFieldLastName = accountFieldLastName;
        this.accountFieldLoggedOn = accountFieldLoggedOn;
        this.accountInfoChangePassword = accountInfoChangePassword;
        this.accountInfoMyData = accountInfoMyData;
        this.accountInfoViewPinboardProfile = accountInfoViewPinboardProfile;
        this.accountKidsClubProfile = accountKidsClubProfile;
        this.linksRecyclerView = linksRecyclerView;
        this.logoutButton = logoutButton;
        this.pinboardProfileLayout = pinboardProfileLayout;
        this.tuiBlueInfoLayout = tuiBlueInfoLayout;
    }

    @NonNull
    public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this overload and the deprecated one inflate the same
        // layout in the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it when attachToRoot is true,
        // and returns the binding created for that layout.
        return ViewDataBinding.<AccountProfileActivityBinding>inflateInternal(inflater, R.layout.account_profile_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above with no parent, so the result is never attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the caller must add getRoot() to a view hierarchy
        // itself.
        return ViewDataBinding.<AccountProfileActivityBinding>inflateInternal(inflater, R.layout.account_profile_activity, null, false, component);
    }

    public static AccountProfileActivityBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountProfileActivityBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind creates or finds the binding for this layout id. The cast holds
        // because the concrete binding extends this class.
        return (AccountProfileActivityBinding)bind(component, view, R.layout.account_profile_activity);
    }
}
