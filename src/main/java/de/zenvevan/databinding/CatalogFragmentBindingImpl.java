/*
 * Wires the catalog_fragment view tree into the fields of CatalogFragmentBinding and keeps the
 * included bottom_button_layout binding in step with it. The public constructor runs mapBindings
 * over 8 slots, using sIncludes and sViewsWithIds to put each view at its index, and the private
 * constructor casts those slots into the base fields. Invalidation, pending checks and lifecycle
 * owner changes are passed on to orderButtonLayout. executeBindings binds no expressions of its
 * own here: it clears the dirty flags and runs the nested binding.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CatalogFragmentBindingImpl extends CatalogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are: 0 for the root FrameLayout, 1 for the LinearLayout holding the include,
        // 2 for the include, and 3 to 7 for the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2, which
        // the private constructor casts to BottomButtonLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"bottom_button_layout"},
            new int[] {2},
            new int[] {de.zenvevan.R.layout.bottom_button_layout});
        // Each id maps to a slot index, and these indices must match the array positions cast in
        // the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(de.zenvevan.R.id.screen_name_text_view, 3);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.closeButton, 4);
        sViewsWithIds.put(de.zenvevan.R.id.catalog_content_view, 5);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.booking_privacy_view, 6);
        sViewsWithIds.put(de.zenvevan.R.id.progressDialog, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The field starts at -1 so every bit reads as dirty until invalidateAll in the constructor
     * sets the known pattern.
     */
    private long mDirtyFlags = -1;
    public CatalogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CatalogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers observed field 0, the order button binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (de.zenvevan.presentation.components.views.PrivacyInfoLinkView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
            );
        mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Views found by binding tag have that tag cleared once they are held in a field.
        mboundView0.setTag(null);
        mboundView1 = (android.widget.LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // Registering the nested binding routes its change notices back to onFieldChange and ties
        // its rebinds to this one.
        setContainedBinding(this.orderButtonLayout);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the general bit in the flag mapping, and 0x1 is kept for change notices
                // from the order button binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full refresh also covers the included views.
        orderButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the included one still has dirty flags.
        if (orderButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the order button binding; only fieldId 0 from it sets bit 0x1
                // and reports the change as handled.
                return onChangeOrderButtonLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderButtonLayout(de.zenvevan.databinding.BottomButtonLayoutBinding OrderButtonLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested binding's pending work runs in the same pass, after the flags here are
        // cleared.
        executeBindingsOn(orderButtonLayout);
    }
    /* flag mapping
        flag 0 (0x1L): orderButtonLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
