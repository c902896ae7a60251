/*
 * Concrete binding for screen_convention_code whose only data-driven work is applying the default
 * custom font to the convention code field. The text view is found by ID, while the edit text and
 * an optional included app bar are found through their layout tags. A single dirty bit, set by
 * invalidateAll, gates the font call in executeBindings. So the font is applied on the first pass
 * and again after each invalidateAll.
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

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.utils.customFont.FontBinding;

public class ScreenConventionCodeBindingImpl extends ScreenConventionCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the text view is located by ID, in slot 3. Slots 1 and 2 are filled from the views'
    // binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.textView, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final AppBarMainExtendedBinding appBarMainExtended;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ScreenConventionCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 4 slots: root, edit text, app bar include and text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ScreenConventionCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is the EditText and slot 3 is the text view.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
        );
    // Clears the binding tags that were used to find these views.
    this.conventionCode.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 2 may be empty, so the extended app bar binding is created only when that view exists;
    // otherwise the field stays null. This binding never invalidates or rebinds that included
    // binding.
    this.appBarMainExtended = bindings[2] != null ? de.zenvevan.databinding.AppBarMainExtendedBinding.bind((android.view.View) bindings[2]) : null;
    setRootTag(root);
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, and the work runs outside it. An
      // invalidateAll that arrives meanwhile sets the bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after construction the flags are 0x1, so the first pass reads font_default from the
    // field's resources and applies it. A later pass with flags at 0 skips this.
    if ((dirtyFlags & 0x1L) != 0) {
      FontBinding.bindCustomFont(this.conventionCode, this.conventionCode.getResources().getString(R.string.font_default));
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
