/*
 * Concrete binding for the main list header, whose only mapped child is the header title. The
 * public constructor has mapBindings fill a two-slot array. The private one casts those slots and
 * passes them to the parent. No variables or observed fields exist, so the dirty flag only marks
 * that a bind pass is pending, and executeBindings clears it without touching any view.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.promptus.mssngr.krallerhof.R;

public class MainListHeaderBindingImpl extends MainListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is header_title and slot 0 is the root, so the array needs two slots.
        sViewsWithIds.put(R.id.header_title, 1);
    }

    public MainListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 must exceed the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root and is cast to LinearLayout, so the layout root must be one; the
        // 0 means no observable fields.
        super(bindingComponent, root, 0
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the header layout's tag left from mapping, before setRootTag attaches this
        // binding to root.
        this.mainListHeaderLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags has been initialized by this point, so invalidateAll sets it to 1 and
        // schedules the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set initially, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
