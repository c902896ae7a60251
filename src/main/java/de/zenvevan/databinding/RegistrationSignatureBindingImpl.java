/*
 * Concrete binding for registration_signature: it finds the six named views by ID, hands them to
 * the abstract parent and tracks a single dirty bit. The layout binds no data, so each rebind pass
 * only clears the bit. invalidateAll sets the bit and schedules a pass, and hasPendingBindings
 * reports it in between. Every access to the flag is synchronized on this binding.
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
import de.zenvevan.presentation.components.views.FingerPaintView;

public class RegistrationSignatureBindingImpl extends RegistrationSignatureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Six IDs take slots 1 to 6. Slot 0 is the root, so mapBindings is asked for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.screen_name_text_view, 1);
    sViewsWithIds.put(R.id.cancel_button, 2);
    sViewsWithIds.put(R.id.save_button, 3);
    sViewsWithIds.put(R.id.finger_paint_view, 4);
    sViewsWithIds.put(R.id.signature_text_view, 5);
    sViewsWithIds.put(R.id.signature_clear_button, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RegistrationSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RegistrationSignatureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot numbers follow the map: 2 cancel, 4 paint view, 3 save, 1 screen name, 6 clear
    // button, 5 signature text. Both text views and both AppCompatButtons share a type, so
    // mismatched slots would compile and quietly swap views.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[2]
        , (de.zenvevan.presentation.components.views.FingerPaintView) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
        , (android.widget.Button) bindings[6]
        , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 0x1 with a pass scheduled, so hasPendingBindings is true until that pass
    // runs.
    invalidateAll();
  }

  /**
   * Sets only bit 0x1; any non-zero value counts as pending work.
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
   * With no expressions to evaluate, resetting the flag to 0 is the whole pass.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * The parent was told of 0 observed fields, so there is never a field change to react to.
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
