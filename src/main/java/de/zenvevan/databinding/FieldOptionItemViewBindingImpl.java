/*
 * Concrete binding for a field option item: the root LinearLayout is slot 0 and three children
 * found by id fill slots 1 to 3. The constructor hands these to the parent as the details text,
 * the inner LinearLayout and the title text, in that order. No expressions or variables are bound,
 * so the single dirty bit set on construction and by invalidateAll is just cleared by
 * executeBindings.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.promptus.mssngr.krallerhof.R;

public class FieldOptionItemViewBindingImpl extends FieldOptionItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fieldOptionItemLinearLayout, 1);
        sViewsWithIds.put(R.id.fieldOptionTitleTextView, 2);
        // Slot numbers here must match the indices read in the constructor: layout 1, title 2,
        // details 3.
        sViewsWithIds.put(R.id.fieldOptionDetailsTextView, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FieldOptionItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FieldOptionItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomFontTextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (CustomFontTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag; the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags leaves hasPendingBindings false until another invalidateAll.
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
