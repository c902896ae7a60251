/*
 * Binds welcome_home_hotel_fragment, whose RelativeLayout root holds a RecyclerView captured by id
 * and an included bottom_button_layout that has its own binding. mapBindings fills three slots:
 * the root, the RecyclerView and the included binding. The constructor registers the included
 * binding as a child, so invalidation, pending checks, the lifecycle owner and rebinds are all
 * forwarded to it. The parent has no expressions of its own, so executeBindings only runs the
 * child's pending bindings.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;

/**
 * Binds welcome_home_hotel_fragment; it has no variables.
 */
public class WelcomeHomeHotelFragmentBindingImpl extends WelcomeHomeHotelFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table holds three slots, and the include nested in slot 0 is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"bottom_button_layout"},
      new int[] {2},
      new int[] {R.layout.bottom_button_layout});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is located by its id and stored in slot 1.
    sViewsWithIds.put(R.id.welcome_recycler_view, 1);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public WelcomeHomeHotelFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 must match the slots used by sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private WelcomeHomeHotelFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, is reserved for the included binding so its changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
        , (de.zenvevan.databinding.BottomButtonLayoutBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the included one, so the included binding's rebinds are
    // driven from here.
    setContainedBinding(this.ctaBottomLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full invalidation, while 0x1 is left for change reports from the included
        // binding.
        mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated as well, so both refresh in the same pass.
    ctaBottomLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (ctaBottomLayout.hasPendingBindings()) {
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
    // Forwards the owner so the included binding observes with the same lifecycle.
    ctaBottomLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCtaBottomLayout((de.zenvevan.databinding.BottomButtonLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCtaBottomLayout(de.zenvevan.databinding.BottomButtonLayoutBinding CtaBottomLayout, int fieldId) {
    // Only field id 0 sets bit 0x1 and reports a change, and any other id is ignored.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings inside this pass, since it has no rebind of its
    // own while it is contained.
    executeBindingsOn(ctaBottomLayout);
  }
}
