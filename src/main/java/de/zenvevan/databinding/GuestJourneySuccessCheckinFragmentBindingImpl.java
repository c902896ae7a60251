/*
 * Concrete binding for the success check-in fragment layout, holding a title, subtitle and submit
 * button inside a root ScrollView. It has no variables and no binding expressions: the constructor
 * maps four slots, passes three views to the base class with no observed local fields, and
 * invalidates, while executeBindings only clears the dirty flags.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public class GuestJourneySuccessCheckinFragmentBindingImpl extends GuestJourneySuccessCheckinFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.success_title_text_view, 1);
    sViewsWithIds.put(R.id.success_subtitle_text_view, 2);
    sViewsWithIds.put(R.id.submit_button, 3);
  }
  @NonNull
  private final ScrollView mboundView0;
  /**
   * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 straight
   * away.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GuestJourneySuccessCheckinFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private GuestJourneySuccessCheckinFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, and the views go in reverse slot order to match the base
    // constructor's parameters: slot 3, the button, first.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (CustomFontTextView) bindings[2]
        , (CustomFontTextView) bindings[1]
        );
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 exists only so hasPendingBindings returns true until the next executeBindings clears
        // it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports every variable id as set while storing nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
