/*
 * Binds the shopping cart field: a LinearLayout container in slot 1 includes two service_fee_item
 * layouts in slots 2 and 3, which become the subtotalLayout and serviceFeeLayout child bindings,
 * and five more views are found by id. The child bindings are the two observed local fields, and a
 * change reported by either sets its own dirty bit. The parent's own bit 0x4 is set by
 * invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both children, so the three bindings are refreshed and scoped together.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public class FieldShoppingCartBindingImpl extends FieldShoppingCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes sit inside slot 1 and use service_fee_item, landing in slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"service_fee_item", "service_fee_item"},
            new int[] {2, 3},
            new int[] { R.layout.service_fee_item,
                R.layout.service_fee_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopping_cart_text_view, 4);
        sViewsWithIds.put(R.id.order_recycler_view, 5);
        sViewsWithIds.put(R.id.total_title, 6);
        sViewsWithIds.put(R.id.total_price, 7);
        sViewsWithIds.put(R.id.error_text_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FieldShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, container 1, the two includes 2 and 3, and the id views 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FieldShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves ids 0 and 1 for the two child bindings watched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (CustomFontTextView) bindings[8]
            , (RecyclerView) bindings[5]
            , (ServiceFeeItemBinding) bindings[3]
            , (CustomFontTextView) bindings[4]
            , (ServiceFeeItemBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (CustomFontTextView) bindings[7]
            , (CustomFontTextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the children as contained bindings lets their changes reach onFieldChange
        // here.
        setContainedBinding(this.serviceFeeLayout);
        setContainedBinding(this.subtotalLayout);
        this.totalLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so one call refreshes the whole tree.
        subtotalLayout.invalidateAll();
        serviceFeeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts as pending for this binding.
        if (subtotalLayout.hasPendingBindings()) {
            return true;
        }
        if (serviceFeeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so they observe with the same lifecycle as this binding.
        subtotalLayout.setLifecycleOwner(lifecycleOwner);
        serviceFeeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is subtotalLayout and 1 is serviceFeeLayout; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtotalLayout((ServiceFeeItemBinding) object, fieldId);
            case 1 :
                return onChangeServiceFeeLayout((ServiceFeeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtotalLayout(ServiceFeeItemBinding SubtotalLayout, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, flags 0x4 become 0x5 after this; returning true tells the base
                    // class the change matters.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceFeeLayout(ServiceFeeItemBinding ServiceFeeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(subtotalLayout);
        executeBindingsOn(serviceFeeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtotalLayout
        flag 1 (0x2L): serviceFeeLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
