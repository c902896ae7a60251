/*
 * Provides the concrete binding for the account profile layout. mapBindings walks the inflated
 * tree into a 13-slot array, and the constructor hands the slots to the parent's fields while
 * keeping the root layout and the included app bar binding. A single dirty bit, guarded by the
 * instance lock, records that a rebind is due: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it and applies the default custom font to the logout button.
 * Invalidation, pending checks, the lifecycle owner and rebinding are all also forwarded to the
 * included app bar binding.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;
import de.zenvevan.utils.customFont.FontBinding;

public class AccountProfileActivityBindingImpl extends AccountProfileActivityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the root layout, 1 the logout button, 2 the included app bar, and 3
        // to 12 the views listed in sViewsWithIds below.
        sIncludes = new IncludedLayouts(13);
        // The app_bar_main_title layout included inside the view at slot 0 gets its own binding,
        // which is stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"app_bar_main_title"}, new int[] {2},
                new int[] {R.layout.app_bar_main_title});
        // Maps each view id to its slot so that mapBindings can place views it finds by id. For
        // example, account_info_change_password goes to slot 11, which the constructor passes on
        // as accountInfoChangePassword.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_field_first_name, 3);
        sViewsWithIds.put(R.id.account_field_last_name, 4);
        sViewsWithIds.put(R.id.account_field_logged_on, 5);
        sViewsWithIds.put(R.id.account_kids_club_profile, 6);
        sViewsWithIds.put(R.id.pinboard_profile_layout, 7);
        sViewsWithIds.put(R.id.account_info_view_pinboard_profile, 8);
        sViewsWithIds.put(R.id.tui_blue_info_layout, 9);
        sViewsWithIds.put(R.id.account_info_my_data, 10);
        sViewsWithIds.put(R.id.account_info_change_password, 11);
        sViewsWithIds.put(R.id.links_recycler_view, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final AppBarMainTitleBinding appBarMainTitleBinding;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to the single
     * bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public AccountProfileActivityBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AccountProfileActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, not the slot numbers:
        // change password is slot 11 but is passed before my data, which is slot 10.
        super(bindingComponent, root, 0, (de.zenvevan.presentation.components.views.AccountFieldView) bindings[3]
            , (de.zenvevan.presentation.components.views.AccountFieldView) bindings[4]
            , (de.zenvevan.presentation.components.views.AccountFieldView) bindings[5]
            , (de.zenvevan.presentation.components.views.AccountInfoView) bindings[11]
            , (de.zenvevan.presentation.components.views.AccountInfoView) bindings[10]
            , (de.zenvevan.presentation.components.views.AccountInfoView) bindings[8]
            , (de.zenvevan.presentation.components.views.AccountInfoView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 1 is not in sViewsWithIds, so mapBindings found the button by its tag. Clearing the
        // tag leaves the view as the layout would have it, and the root layout below is treated
        // the same way.
        this.logoutButton.setTag(null);
        this.appBarMainTitleBinding = (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.appBarMainTitleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        appBarMainTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending while the included app bar still has work, even when this binding's
        // own flags are clear.
        if (appBarMainTitleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included binding observes with the same lifecycle.
        appBarMainTitleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent constructor, so no observed field can change
        // and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. An invalidateAll that arrives during this
            // pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set, that is after invalidateAll. The font name is read
            // from the font_default string resource.
            FontBinding.bindCustomFont(this.logoutButton, this.logoutButton.getResources().getString(R.string.font_default));
        }
        // Runs the included binding's pending work after this layout's own.
        executeBindingsOn(appBarMainTitleBinding);
    }
}
