/*
 * Concrete binding for the retrieve-reservation fragment layout: a root FrameLayout that includes
 * a retry layout beside a scroll view holding a fields layout and a search button. The constructor
 * fills five slots, passes four views to the base class with one observed local field, links the
 * retry binding as contained, and invalidates. All binding work is delegated to the retry binding,
 * which this binding invalidates, queries for pending work, gives its lifecycle owner and
 * executes.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;

public class GuestJourneyRetrieveReservationFragmentBindingImpl extends GuestJourneyRetrieveReservationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots; the root FrameLayout in slot 0 includes retry_layout, whose binding fills slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
      new String[] {"retry_layout"},
      new int[] {1},
      new int[] {R.layout.retry_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_content, 2);
    sViewsWithIds.put(R.id.fields_layout, 3);
    sViewsWithIds.put(R.id.search_stay_button, 4);
  }
  @NonNull
  private final FrameLayout mboundView0;
  // bit 0x1: included retry layout changed, bit 0x2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GuestJourneyRetrieveReservationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GuestJourneyRetrieveReservationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, so slot 3, the fields LinearLayout, is
    // passed first.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (ScrollView) bindings[2]
        , (de.zenvevan.databinding.RetryLayoutBinding) bindings[1]
        , (Button) bindings[4]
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
        // 0x2 is the full-rebind bit; the retry binding is invalidated too so both levels refresh
        // together.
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
    // Pending work in the retry binding is reported as pending here as well.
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
    // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged.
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
      mDirtyFlags = 0;
    }
    // Flags are cleared without being read since nothing here depends on them; the only work left
    // is the retry binding's.
    executeBindingsOn(retryLayout);
  }
}
