/*
 * Concrete binding for registration_form: it finds the layout's views by ID, hands them to the
 * abstract parent and keeps a one-bit dirty flag. The layout has no variables or expressions, so a
 * rebind pass only clears that flag. invalidateAll sets the flag and schedules the pass, and
 * hasPendingBindings reports it until the pass runs. Every read and write of the flag is
 * synchronized on this binding.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public class RegistrationFormBindingImpl extends RegistrationFormBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so five IDs need an
    // array of 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.screen_name_text_view, 1);
    sViewsWithIds.put(R.id.cancel_button, 2);
    sViewsWithIds.put(R.id.save_button, 3);
    sViewsWithIds.put(R.id.fields_layout, 4);
    sViewsWithIds.put(R.id.delete_button, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RegistrationFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the 6-slot array from sViewsWithIds; the private
    // constructor then unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RegistrationFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the slot numbers above: 2 cancel, 5 delete, 4 fields, 3 save, 1 screen
    // name. Changing the map without these casts would put the wrong view in a field.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true right
    // after construction.
    invalidateAll();
  }

  /**
   * Sets only bit 0x1; any non-zero value counts as pending.
   */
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

  /**
   * Nothing in the layout depends on data, so the pass only resets the flag to 0. After that,
   * hasPendingBindings returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The parent was given 0 observed fields, so no field change can mark this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
