/*
 * Backs field_section_separator_view with a binding whose only view is its root, typed as a plain
 * View, with no values to push into it. Construction runs mapBindings over the tree into a
 * one-element array. The private constructor then stores element 0, clears its tag, records the
 * binding on the root and raises the dirty flag. The three flag methods touch mDirtyFlags only
 * inside synchronized(this).
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Only the root is bound, in slot 0; no ids are mapped, so sViewsWithIds stays null.
 */
public class FieldSectionSeparatorViewBindingImpl extends FieldSectionSeparatorViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final View mboundView0;

  public FieldSectionSeparatorViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot count 1 leaves room for the root view alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FieldSectionSeparatorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (View) bindings[0];
    // Removes the tag that mapBindings used to place the root in slot 0; setRootTag then ties the
    // root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Nothing is bound, so the rebind this schedules only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag; any nonzero value counts as pending, so this and the all-ones
        // starting value behave the same.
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
      // Returns true for any id even though no variable is kept.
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
