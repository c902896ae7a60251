/*
 * Concrete binding for the kids overview layout. A static table maps each view id to a slot. The
 * public constructor lets mapBindings fill a 26-slot array from the view tree, and the private one
 * casts those slots into the parent's fields. No variables or observed fields exist here, so the
 * dirty flag only records that a bind pass is pending, and executeBindings just clears it.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class KidsOverviewBindingImpl extends KidsOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes mapBindings fills: slot 0 is the root LinearLayout and
        // slots 1 to 25 are the ids below, which is why 26 is passed as the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.screen_name_text_view, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.save_button, 3);
        sViewsWithIds.put(R.id.errors_text_view, 4);
        sViewsWithIds.put(R.id.headline_text_view, 5);
        sViewsWithIds.put(R.id.holiday_details_button, 6);
        sViewsWithIds.put(R.id.holiday_details_button_text, 7);
        sViewsWithIds.put(R.id.holiday_interval_button_text, 8);
        sViewsWithIds.put(R.id.guardians_header, 9);
        sViewsWithIds.put(R.id.guardians_recycler_view, 10);
        sViewsWithIds.put(R.id.add_guardian_button, 11);
        sViewsWithIds.put(R.id.kids_header, 12);
        sViewsWithIds.put(R.id.kids_recycler_view, 13);
        sViewsWithIds.put(R.id.add_child_button, 14);
        sViewsWithIds.put(R.id.consent_layout, 15);
        sViewsWithIds.put(R.id.responsibilities_text_view, 16);
        sViewsWithIds.put(R.id.responsibilities_switch, 17);
        sViewsWithIds.put(R.id.gdpr_text_view, 18);
        sViewsWithIds.put(R.id.gdpr_switch, 19);
        sViewsWithIds.put(R.id.gdpr_kids_text_view, 20);
        sViewsWithIds.put(R.id.gdpr_kids_switch, 21);
        sViewsWithIds.put(R.id.privacy_text_view, 22);
        sViewsWithIds.put(R.id.delete_consent_layout, 23);
        sViewsWithIds.put(R.id.delete_consent_button, 24);
        sViewsWithIds.put(R.id.delete_consent_text_view, 25);
    }
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public KidsOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 must be one more than the largest slot in sViewsWithIds; a larger slot would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private KidsOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order. For example,
        // add_child_button sits in slot 14, so bindings[14] comes first and becomes
        // addChildButton, while screen_name_text_view in slot 1 comes last. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[25]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[18]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[7]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[8]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read on the root, then setRootTag attaches this binding to
        // root.
        this.boundView0.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run after super returned, so this call
        // sets it to 1 and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Writing it under the lock keeps it consistent with
                // hasPendingBindings and executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id and value is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; no view is updated because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
