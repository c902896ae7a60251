/*
 * Concrete binding for the my-reservation fragment layout, which wraps an included reservation
 * layout binding and a register box card. The constructor fills eight slots, passes the nested
 * binding to the base class with one observed local field, links it as contained, and invalidates.
 * This binding has no expressions of its own: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also act on the nested binding, so running this binding's pending work
 * runs the nested binding's work too.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;

public class GuestJourneyMyReservationFragmentBindingImpl extends GuestJourneyMyReservationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots; slot 1, the LinearLayout, includes guest_journey_reservation_layout, whose
    // binding is stored in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
      new String[] {"guest_journey_reservation_layout"},
      new int[] {2},
      new int[] {R.layout.guest_journey_reservation_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.register_box_delimiter_text_view, 3);
    sViewsWithIds.put(R.id.register_box_layout, 4);
    sViewsWithIds.put(R.id.register_box_headline_text_view, 5);
    sViewsWithIds.put(R.id.register_box_info_text_view, 6);
    sViewsWithIds.put(R.id.register_box_submit_button, 7);
  }
  @NonNull
  private final LinearLayout mboundView1;
  // bit 0x1: included reservation layout changed, bit 0x2: full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public GuestJourneyMyReservationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GuestJourneyMyReservationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 declares one observed local field, id 0, which onFieldChange routes to the nested
    // reservation binding.
    super(bindingComponent, root, 1
        , (ScrollView) bindings[0]
        , (CustomFontTextView) bindings[3]
        , (CustomFontTextView) bindings[5]
        , (CustomFontTextView) bindings[6]
        , (CardView) bindings[4]
        , (Button) bindings[7]
        , (de.zenvevan.databinding.GuestJourneyReservationLayoutBinding) bindings[2]
        );
    // Tags on the root ScrollView and the inner LinearLayout are cleared once both views are held
    // in the bindings array.
    this.mainContent.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links the nested binding to this one so rebinds it requests are routed through this outer
    // binding.
    setContainedBinding(this.reservationLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the full-rebind bit; the nested binding is invalidated as well so both
        // levels rebind together.
        mDirtyFlags = 0x2L;
    }
    reservationLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, so a caller checking this binding
    // also learns about the nested one.
    if (reservationLayout.hasPendingBindings()) {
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
    // Gives the nested binding the same lifecycle owner as this one.
    reservationLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeReservationLayout((de.zenvevan.databinding.GuestJourneyReservationLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeReservationLayout(de.zenvevan.databinding.GuestJourneyReservationLayoutBinding ReservationLayout, int fieldId) {
    // Only field id 0 marks this binding dirty, setting bit 0x1; any other id returns false and
    // triggers no rebind.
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
      // The flags are cleared without being read because no expression here depends on them; the
      // remaining work is the nested binding's.
      mDirtyFlags = 0;
    }
    executeBindingsOn(reservationLayout);
  }
}
