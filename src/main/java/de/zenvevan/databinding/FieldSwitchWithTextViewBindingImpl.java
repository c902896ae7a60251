/*
 * Concrete binding for the switch-with-text layout; its one binding expression applies the default
 * custom font to the details edit text. The constructor collects six views from the root, hands
 * five to the base class, clears the tags on the root and edit text, and calls invalidateAll to
 * set the dirty bit and schedule a rebind. executeBindings later takes and clears the flags under
 * the lock, and when bit 0x1 was set calls FontBinding.bindCustomFont with the font_default
 * string.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.utils.customFont.FontBinding;

public class FieldSwitchWithTextViewBindingImpl extends FieldSwitchWithTextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 are not listed; the constructor reads them as the root LinearLayout and the
    // EditText whose tags it clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.switch_text_view, 2);
    sViewsWithIds.put(R.id.switch_view, 3);
    sViewsWithIds.put(R.id.switch_hint_text_view, 4);
    sViewsWithIds.put(R.id.switch_error_text_view, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  // bit 0x1: font binding of the details field is pending
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FieldSwitchWithTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indices 0 to 5, one more than the highest index put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FieldSwitchWithTextViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields; the casts follow the base constructor's parameter order, not the
    // slot order.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (CustomFontTextView) bindings[5]
        , (CustomFontTextView) bindings[4]
        , (CustomFontTextView) bindings[2]
        , (SwitchMaterial) bindings[3]
        );
    this.detailsEditTextView.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with 0x1, the only bit executeBindings tests.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying then clearing inside the lock means an invalidateAll that runs during the font
      // call sets the bit again for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      FontBinding.bindCustomFont(detailsEditTextView, detailsEditTextView.getResources().getString(R.string.font_default));
    }
  }
}
