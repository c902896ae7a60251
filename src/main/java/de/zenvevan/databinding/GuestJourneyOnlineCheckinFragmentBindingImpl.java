/*
 * Concrete binding for the online check-in fragment layout, whose root FrameLayout includes a
 * retry layout next to a scrolling form with header, fields and submit views. The constructor
 * fills eight slots, hands seven of them to the base class with one observed local field, links
 * the retry binding as contained, and invalidates. This binding has no expressions of its own;
 * invalidation, the pending check, the lifecycle owner and execution are each passed on to the
 * retry binding, and a change reported by it as field 0 sets bit 0x1.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public class GuestJourneyOnlineCheckinFragmentBindingImpl extends GuestJourneyOnlineCheckinFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits in slot 0, the root FrameLayout, and the retry_layout binding goes to slot
    // 1.
    sIncludes.setIncludes(0, 
      new String[] {"retry_layout"},
      new int[] {1},
      new int[] {R.layout.retry_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.online_checkin_layout, 2);
    sViewsWithIds.put(R.id.header_text_view, 3);
    sViewsWithIds.put(R.id.header_subtitle_text_view, 4);
    sViewsWithIds.put(R.id.fields_layout, 5);
    sViewsWithIds.put(R.id.submit_hint_text_view, 6);
    sViewsWithIds.put(R.id.submit_button, 7);
  }
  @NonNull
  private final FrameLayout mboundView0;
  // bit 0x1: included retry layout changed, bit 0x2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GuestJourneyOnlineCheckinFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GuestJourneyOnlineCheckinFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the views in its own parameter order, not slot order, so each
    // cast must match the slot its id was given above, e.g. fields_layout is slot 5 and comes
    // first.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[5]
        , (CustomFontTextView) bindings[4]
        , (CustomFontTextView) bindings[3]
        , (NestedScrollView) bindings[2]
        , (de.zenvevan.databinding.RetryLayoutBinding) bindings[1]
        , (Button) bindings[7]
        , (CustomFontTextView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the retry binding to this one so rebinds it requests are routed through this outer
    // binding.
    setContainedBinding(this.retryLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the full-rebind bit, and invalidates the retry binding so both rebind on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    retryLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending retry binding makes this binding report pending work even when its own flags are
    // zero.
    if (retryLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The retry binding gets the same lifecycle owner as this one.
    retryLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRetryLayout((de.zenvevan.databinding.RetryLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRetryLayout(de.zenvevan.databinding.RetryLayoutBinding RetryLayout, int fieldId) {
    // Only field id 0 marks this binding dirty with bit 0x1; other ids return false and schedule
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expression reads the flags, so they are simply cleared before the retry binding's
      // pending work runs.
      mDirtyFlags = 0;
    }
    executeBindingsOn(retryLayout);
  }
}
