/*
 * Concrete binding for the text-and-icon action button. The root LinearLayout serves as
 * detailsLayout, and the image and text views are found by id. The constructor maps three slots,
 * hands them to the base constructor, clears the root's layout tag, registers itself on root and
 * marks itself dirty. As there are no variables, executeBindings only resets the flag.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Slot 0 is the root (detailsLayout); slots 1 to 2 come from the id map, so 3 slots are used.
 */
public class DetailsScreenButtonTextIconActionBindingImpl extends DetailsScreenButtonTextIconActionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; mapBindings stores a view with that id
    // at the mapped index. For example, R.id.details_text_view lands in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.details_image, 1);
    sViewsWithIds.put(R.id.details_text_view, 2);
  }

  public DetailsScreenButtonTextIconActionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DetailsScreenButtonTextIconActionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the base constructor's parameters: slot 1 goes to detailsImage,
    // slot 0 to detailsLayout and slot 2 to detailsTextView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (CustomFontTextView) bindings[2]
        );
    // Only the root's layout tag is cleared here; the children were located by id.
    this.detailsLayout.setTag(null);
    setRootTag(root);
    // Nothing is bound, so the rebind this schedules only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout has, replacing the all-ones starting value.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
