/*
 * Builds the header binding by walking the inflated tree once. The static id map gives each view
 * with an id its slot in the array that mapBindings returns. The private constructor hands slots 1
 * to 4 to the abstract parent and keeps slot 0 as the root. Nothing is observed or bound, so the
 * dirty flag is the only instance state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.DetailsScreenInfoView;
import de.zenvevan.presentation.components.views.gallery.GalleryPageView;

/**
 * Slot 0 is the root; slots 1 to 4 come from the id map, so 5 slots are used.
 */
public class BookingDetailsHeaderViewBindingImpl extends BookingDetailsHeaderViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are array slots; mapBindings uses them to drop each view it
    // finds into its slot.
    sViewsWithIds.put(R.id.details_images_gallery, 1);
    sViewsWithIds.put(R.id.details_info_screen, 2);
    sViewsWithIds.put(R.id.reservation_confirm_button, 3);
    sViewsWithIds.put(R.id.reservation_cancel_button, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public BookingDetailsHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings has to run before this instance stores anything, because the chained constructor
    // takes its result as an argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BookingDetailsHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is passed before slot 3 because the parent takes the cancel button before the confirm
    // one, while the id map gives cancel slot 4 and confirm slot 3. Swapping them would bind each
    // button field to the other button. The 0 tells the parent that no fields are observed.
    super(bindingComponent, root, 0
        , (GalleryPageView) bindings[1]
        , (DetailsScreenInfoView) bindings[2]
        , (Button) bindings[4]
        , (Button) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that mapBindings matched on the root. setRootTag then links the root to this
    // binding, so later lookups from the view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Nothing is bound, so the rebind this schedules only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses. Setting it keeps hasPendingBindings true until
        // executeBindings runs.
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
    // Reads and resets the flags in one locked step. An invalidateAll from another thread
    // therefore lands either before the reset and is consumed, or after it and stays pending.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
