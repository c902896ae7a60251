/*
 * Concrete binding for the date and time field: the constructor maps the layout's views into an
 * array, passes them to the parent fields and asks for one binding pass that applies the default
 * font to both edit texts. A single dirty bit drives this. invalidateAll sets it, and
 * executeBindings reads and clears it under the object lock and applies the fonts only when it was
 * set. There are no variables or observed fields, so setVariable and onFieldChange change no
 * state.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionsContainerView;
import de.zenvevan.utils.customFont.FontBinding;

public class FieldDateTimeViewBindingImpl extends FieldDateTimeViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are views found by id; slots 1 and 2 are the two edit texts, whose tags are
        // cleared in the constructor, and slot 0 is the root.
        sViewsWithIds.put(R.id.dateTextView, 3);
        sViewsWithIds.put(R.id.dateTimeErrorTextView, 4);
        sViewsWithIds.put(R.id.optionsContainerLayout, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FieldDateTimeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FieldDateTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (CustomFontTextView) bindings[3]
            , (TextView) bindings[4]
            , (FieldOptionsContainerView) bindings[5]
            , (EditText) bindings[2]
            );
        this.dateEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeEditText.setTag(null);
        // Tags are cleared after mapping has read them, then the root is tagged to link it with
        // this binding.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means an invalidateAll arriving during
            // the pass sets the bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            FontBinding.bindCustomFont(this.dateEditText, this.dateEditText.getResources().getString(R.string.font_default));
            FontBinding.bindCustomFont(this.timeEditText, this.timeEditText.getResources().getString(R.string.font_default));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
