/*
 * Concrete binding for app_bar_main_title with no variables and no observed fields. The static id
 * map sends the title view to slot 1, and mapBindings fills two slots from the root. The
 * constructor hands them to the base fields, then tags the root and calls invalidateAll.
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings under the lock;
 * hasPendingBindings is true in between.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

/**
 * Slot 0 is the root (toolbarActionbarTitle); slot 1 comes from the id map, so 2 slots are used.
 */
public class AppBarMainTitleBindingImpl extends AppBarMainTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only customTitleToolBar needs an entry; the root takes slot 0 without one.
    sViewsWithIds.put(R.id.customTitleToolBar, 1);
  }

  public AppBarMainTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AppBarMainTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (CustomFontTextView) bindings[1]
        , (Toolbar) bindings[0]
        );
    // Clears the root's inflation tag; setRootTag then links the root to this binding.
    this.toolbarActionbarTitle.setTag(null);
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
      // Any variable id is accepted and ignored.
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
