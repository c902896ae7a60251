/*
 * Concrete binding for the multiple select field: all four child views are found by id into slots
 * 1 to 4, the root LinearLayout sits in slot 0, and they are handed to the parent fields. Nothing
 * is bound by expression. The one dirty bit set by invalidateAll is only cleared by
 * executeBindings, and the pass changes no view.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hootsuite.nachos.NachoTextView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public class FieldMultipleSelectTextViewBindingImpl extends FieldMultipleSelectTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text_view, 1);
        sViewsWithIds.put(R.id.nacho_text_view, 2);
        sViewsWithIds.put(R.id.multiple_select_hint_text_view, 3);
        // Each id maps to the slot the constructor reads: label 1, nacho 2, hint 3, error 4.
        sViewsWithIds.put(R.id.multiple_select_error_text_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FieldMultipleSelectTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FieldMultipleSelectTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[1]
            , (CustomFontTextView) bindings[4]
            , (CustomFontTextView) bindings[3]
            , (NachoTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit makes hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
