/*
 * Maps the 14 slots of the door lock registration layout into the fields of
 * DoorLockRegistrationBinding, then applies a font to its two edit texts and three buttons. Slots
 * 1 to 6 are found by binding tag and slots 7 to 13 by the ids in sViewsWithIds; slot 0 is the
 * root LinearLayout. Slot 6 is wrapped in its own AppBarMainLogoBinding. While bit 0x1 is set,
 * executeBindings calls FontBinding.bindCustomFont on each of the five views with the font_default
 * string. No fields are observed, so only invalidateAll sets that bit.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.promptus.mssngr.krallerhof.R;

public class DoorLockRegistrationBindingImpl extends DoorLockRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices do not follow the order of the ids here; each must match the array position
        // cast in the private constructor.
        sViewsWithIds.put(de.zenvevan.R.id.doorKeyHintTextView, 12);
        sViewsWithIds.put(de.zenvevan.R.id.doorKeyImageView, 13);
        sViewsWithIds.put(R.id.doorLockReservationCheck, 7);
        sViewsWithIds.put(R.id.doorLockLoadingLayout, 8);
        sViewsWithIds.put(R.id.doorLockNoKeysLayout, 9);
        sViewsWithIds.put(R.id.unregisterDeviceTextView, 10);
        sViewsWithIds.put(R.id.doorLockRemoveLayout, 11);
    }
    @Nullable
    private final de.zenvevan.databinding.AppBarMainLogoBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    private long mDirtyFlags = -1;
    public DoorLockRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DoorLockRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters are listed in the base class field order, not slot order; for
        // example, the reservation number edit text comes from slot 2 and the activation code edit
        // text from slot 1.
        super(bindingComponent, root, 0
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[10]
            );
        // These five views, found by binding tag, have that tag cleared once held; they are also
        // the views that get the font below.
        this.doorLockActivationCodeEditText.setTag(null);
        this.doorLockCheckReservationButton.setTag(null);
        this.doorLockRefreshButton.setTag(null);
        this.doorLockRemoveButton.setTag(null);
        this.doorLockReservationNumberEditText.setTag(null);
        // If slot 6 is empty, the field stays null, which matches its @Nullable marking.
        mboundView0 = (bindings[6] != null) ? de.zenvevan.databinding.AppBarMainLogoBinding.bind((android.view.View) bindings[6]) : null;
        mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag before setRootTag stores this binding on it.
        mboundView01.setTag(null);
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
        // The flags are copied and reset together under the lock, so a change that arrives during
        // binding sets the flag again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by invalidateAll, so the fonts are applied on the first bind and after
        // each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                    // The font name is read from each view's own resources, so it follows that
                    // view's configuration.
                    de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.doorLockActivationCodeEditText, this.doorLockActivationCodeEditText.getResources().getString(de.zenvevan.R.string.font_default));
                    de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.doorLockCheckReservationButton, this.doorLockCheckReservationButton.getResources().getString(de.zenvevan.R.string.font_default));
                    de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.doorLockRefreshButton, this.doorLockRefreshButton.getResources().getString(de.zenvevan.R.string.font_default));
                    de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.doorLockRemoveButton, this.doorLockRemoveButton.getResources().getString(de.zenvevan.R.string.font_default));
                    de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.doorLockReservationNumberEditText, this.doorLockReservationNumberEditText.getResources().getString(de.zenvevan.R.string.font_default));
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
