/*
 * Binds the booking list item layout by mapping the root linear layout and five id-matched views
 * into a six-slot array and passing them to the parent binding. There are no variables or
 * expressions, so the dirty-flag cycle only records and clears a pending state, and
 * executeBindings touches no view.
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

import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.promptus.mssngr.krallerhof.R;

public class BookingListItemViewBindingImpl extends BookingListItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide which array entry each view lands in; the constructor reads them
    // back by the same numbers.
    sViewsWithIds.put(R.id.conventionTypeImageView, 1);
    sViewsWithIds.put(R.id.titleBookingTextView, 2);
    sViewsWithIds.put(R.id.detailsBookingTextView, 3);
    sViewsWithIds.put(R.id.timeTextView, 4);
    sViewsWithIds.put(R.id.dividerView, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BookingListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 plus the five id entries at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BookingListItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order rather than slot order: image 1, details 3,
    // divider 5, time 4, title 2.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (CustomFontTextView) bindings[3], (View) bindings[5], (CustomFontTextView) bindings[4], (CustomFontTextView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Slot 0 is the root, which has no id entry; its tag is cleared once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 stands for the one full rebind. The pass that follows only clears it.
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
    // Only resets the flags, and nothing reads dirtyFlags afterwards, so hasPendingBindings
    // returns false once this pass has run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
