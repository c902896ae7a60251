/*
 * Binds the bookings screen layout, whose root is a RelativeLayout holding a content container, a
 * tab strip and a ViewPager. The constructor maps these into a four-slot array and passes the
 * three named views to the parent binding. With no bound expressions, invalidateAll and
 * executeBindings only set and clear a single dirty bit.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.zenvevan.R;

public class BookingsFragmentBindingImpl extends BookingsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // main_content takes slot 1, the tab strip slot 2 and the pager slot 3; slot 0 is the root.
    sViewsWithIds.put(R.id.main_content, 1);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.bookingsTabs, 2);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.bookingsViewPager, 3);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public BookingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus three id-matched views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BookingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects tabs, pager and then content, so the slots are passed in the order 2, 3,
    // 1.
    super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager) bindings[3], (LinearLayout) bindings[1]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one pass, which only clears bit 0 because there is nothing to bind.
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
      // A nonzero value means invalidateAll has run since the last executeBindings.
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
    // The lock pairs with invalidateAll, so setting and clearing the flag do not interleave.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
