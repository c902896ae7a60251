/*
 * Concrete binding for the circle button layout. The root LinearLayout is held privately, while
 * the circle frame, the image and the text view are found by id and passed up to the base fields.
 * Four slots are mapped, the root's tag is cleared and the binding is registered on it and marked
 * dirty. With no variables or observed fields, executeBindings just clears the flag.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Slot 0 is the root; slots 1 to 3 come from the id map, so 4 slots are used.
 */
public class DetailsScreenCircleButtonBindingImpl extends DetailsScreenCircleButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots start at 1 because the tagged root takes slot 0. The count 4 passed to mapBindings
    // must exceed the largest slot here, which is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle_layout, 1);
    sViewsWithIds.put(R.id.details_image, 2);
    sViewsWithIds.put(R.id.details_text_view, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DetailsScreenCircleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DetailsScreenCircleButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (CustomFontTextView) bindings[3]
        );
    // The root is not a base field, so it is kept here from slot 0 only to clear its layout tag.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Nothing is bound, so the rebind this schedules only clears the flag.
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
      // The layout has nothing to set, so resetting the flags under the lock is the whole pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
