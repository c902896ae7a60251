/*
 * Concrete data binding for the buffet introduction layout. The public constructor has mapBindings
 * walk the inflated view tree into a seven-slot array, and the private constructor casts those
 * slots into the superclass's public view fields. It keeps slot 0, the root LinearLayout, for
 * itself. The binding state is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomWebView;

/**
 * The type Buffet introduction binding.
 */
public class BuffetIntroductionBindingImpl extends BuffetIntroductionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 1 to 6 must match the casts in
    // the private constructor; for example, closeButton goes to slot 2, which is cast to
    // AppCompatImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_actionbar_logo, 1);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.closeButton, 2);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.buffetIntroLayout, 3);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.buffetIntroductionWebView, 4);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.voteNowButton, 5);
    sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.winnerListLayout, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Instantiates a new Buffet introduction binding.
   *
   * @param bindingComponent the binding component
   * @param root the root view
   */
  public BuffetIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 7 covers slot 0 for the root plus the six mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BuffetIntroductionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (CustomWebView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (Toolbar) bindings[1]
        , (Button) bindings[5]
        , (ConstraintLayout) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right after construction, so the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the one dirty bit this layout uses.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag under the same lock that invalidateAll uses to set it, so hasPendingBindings
    // sees a consistent value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
