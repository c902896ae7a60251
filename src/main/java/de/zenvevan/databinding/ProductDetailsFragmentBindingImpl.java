/*
 * Concrete binding for the product details layout that finds the root LinearLayout and nine views
 * with ids in one walk of the tree, then passes them to the parent constructor. The static
 * sViewsWithIds table gives each view id a slot in the bindings array, with slot 0 kept for the
 * root. The private constructor reads the slots in the order the parent's parameters need, which
 * is not slot order. With no variables, the dirty-flag methods only track whether a rebind is
 * pending.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

/**
 * Binds product_details_fragment; it has no variables.
 */
public class ProductDetailsFragmentBindingImpl extends ProductDetailsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 9 are assigned here, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.closeButton, 1);
    sViewsWithIds.put(R.id.screen_name_text_view, 2);
    sViewsWithIds.put(R.id.product_name, 3);
    sViewsWithIds.put(R.id.product_caption, 4);
    sViewsWithIds.put(R.id.product_details, 5);
    sViewsWithIds.put(R.id.product_price, 6);
    sViewsWithIds.put(R.id.quantity_adjust_layout, 7);
    sViewsWithIds.put(R.id.comment_edit_text_view, 8);
    sViewsWithIds.put(R.id.order_button, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ProductDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root slot 0 plus the nine slots set in the static table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ProductDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, productCaption
    // takes bindings[4] from R.id.product_caption and productName takes bindings[3]. Slot 7 is
    // wrapped by QuantityAdjustLayoutBinding.bind, which requires its three child views, and null
    // is passed if the slot is empty.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (android.widget.Button) bindings[9]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[6]
        , (bindings[7] != null) ? de.zenvevan.databinding.QuantityAdjustLayoutBinding.bind((View) bindings[7]) : null
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag registers this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs after construction.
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
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroing the flags is the only effect, so hasPendingBindings returns false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
