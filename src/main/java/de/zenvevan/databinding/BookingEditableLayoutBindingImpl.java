/*
 * Implements the booking form binding. At construction it maps the inflated tree into a
 * twelve-slot array, hands the named views to the parent binding and wraps an included app bar
 * view if one is present. Its only binding work is applying the default custom font to the request
 * button, driven by one dirty bit that invalidateAll sets and executeBindings consumes under the
 * object's lock.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.CustomWebView;
import de.zenvevan.presentation.components.views.ExpandableTextView;
import de.zenvevan.presentation.components.views.PrivacyInfoLinkView;
import de.zenvevan.utils.customFont.FontBinding;

public class BookingEditableLayoutBindingImpl extends BookingEditableLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 have no entry here,
    // so the root, the request button and the included app bar view are not matched by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.booking_scroll_view, 3);
    sViewsWithIds.put(R.id.availability_error_text_view, 4);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.title_text_view, 5);
    sViewsWithIds.put(R.id.expandable_details_view, 6);
    sViewsWithIds.put(R.id.editable_form_linear_layout_content, 7);
    sViewsWithIds.put(R.id.availability_actions_layout_content, 8);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.booking_privacy_view, 9);
    sViewsWithIds.put(R.id.progressDialog, 10);
    sViewsWithIds.put(R.id.success_web_view, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @Nullable
  private final AppBarMainLogoBinding mboundView01;

  public BookingEditableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots cover indices 0 to 11, the highest index read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BookingEditableLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the request button and slot 2 the included app bar view; the other casts follow
    // the id table above.
    super(bindingComponent, root, 0, (LinearLayout) bindings[8], (CustomFontTextView) bindings[4], (PrivacyInfoLinkView) bindings[9], (NestedScrollView) bindings[3], (LinearLayout) bindings[7], (ExpandableTextView) bindings[6], (ProgressBar) bindings[10], (Button) bindings[1], (CustomWebView) bindings[11], (CustomFontTextView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // When slot 2 is empty the included binding stays null instead of failing, which is why the
    // field is nullable.
    this.mboundView01 = bindings[2] != null ? AppBarMainLogoBinding.bind((View) bindings[2]) : null;
    this.requestButton.setTag(null);
    setRootTag(root);
    // Runs last, so the first binding pass sees every field already set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use. It replaces the all-ones start value that the field
        // initialiser sets before the constructor body runs.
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
    // The local field count is 0, so there are no observed fields and a change is never reported.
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
    // The flags are copied and cleared under the lock, so an invalidateAll that arrives during the
    // pass is kept for the next pass. Then, if bit 0 was set, the button gets the font named by
    // the font_default string. For example, flags 0x1 give 0x1 & 0x1 = 1, so the font is set and
    // the flags end at 0.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x1L) != 0) {
      // api target 1
      FontBinding.bindCustomFont(this.requestButton, this.requestButton.getResources().getString(R.string.font_default));
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
