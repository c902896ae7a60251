/*
 * Concrete binding for the taxonomies fragment. The static tables place the root, an included
 * bottom button layout and four id-mapped views into a six-slot array, which the constructor casts
 * into the base fields. The included binding is a contained child, so invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to it. It is also observed local field
 * 0, and its changes set dirty bit 0x1. invalidateAll sets bit 0x2 instead, and executeBindings
 * clears both and only runs the child's bindings.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class TaxonomiesFragmentBindingImpl extends TaxonomiesFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include is declared on the root in slot 0, and its binding goes to slot 1, which
        // becomes orderButtonLayout.
        sIncludes.setIncludes(0
                , new String[]{"bottom_button_layout"}
                , new int[]{1}
                , new int[]{R.layout.bottom_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screen_name_text_view, 2);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.closeButton, 3);
        sViewsWithIds.put(R.id.products_tab_layout, 4);
        sViewsWithIds.put(R.id.products_recycler_view, 5);
    }

    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change in the included layout and bit 0x2 a full invalidation. The starting
     * value of -1 marks everything dirty until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public TaxonomiesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaxonomiesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so that the included binding can be tracked as local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.orderButtonLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending 0x1 bit; executeBindings treats every bit alike, so
            // the result is the same full rebind.
            mDirtyFlags = 0x2L;
        }
        orderButtonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderButtonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderButtonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is not tracked and reports
                // no change.
                return onChangeOrderButtonLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderButtonLayout(de.zenvevan.databinding.BottomButtonLayoutBinding OrderButtonLayout, int fieldId) {
        switch (fieldId) {
            // 0 means any field of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change needs a rebind.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This class has no expressions of its own, so only the included layout's pending bindings
        // run here.
        executeBindingsOn(orderButtonLayout);
    }
}
