/*
 * Concrete binding for the edit text field: it maps the layout into six slots, stores them in the
 * parent fields and schedules a pass that sets the default font on the edit text and the hint font
 * on the TextInputLayout. The only state is one dirty bit. invalidateAll sets it and requests a
 * rebind, and executeBindings swaps it to zero under the lock and applies the fonts only if it was
 * set. No variables or observed fields exist, so setVariable and onFieldChange do no work.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.zenvevan.R;
import de.zenvevan.presentation.components.views.CustomFontTextView;
import de.zenvevan.utils.customFont.FontBinding;

public class FieldEditTextViewBindingImpl extends FieldEditTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_layout, 3);
        sViewsWithIds.put(R.id.placeholderTextView, 4);
        // Slots 3 to 5 hold the placeholder views found by id; slot 1 is the TextInputLayout, slot
        // 2 the edit text and slot 0 the root FrameLayout.
        sViewsWithIds.put(R.id.placeholderImageButton, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FieldEditTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FieldEditTextViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageButton) bindings[5]
            , (LinearLayout) bindings[3]
            , (CustomFontTextView) bindings[4]
            , (TextInputLayout) bindings[1]
            );
        // The tagged views get their tags cleared once mapping has found them.
        this.editText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough because bit 0x1 is the sole flag.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            FontBinding.bindCustomFont(this.editText, this.editText.getResources().getString(R.string.font_default));
            // Uses the same default font string as the edit text, but through the hint variant for
            // the layout's hint.
            FontBinding.bindCustomHintFont(this.textInputLayout, this.textInputLayout.getResources().getString(R.string.font_default));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
