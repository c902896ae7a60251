/*
 * Maps a field layout, holding an image, a button, a hint text and an error text, into
 * FieldBase64ViewBinding. mapBindings fills five slots: slot 0 is the root LinearLayout and slots
 * 1 to 4 are the views whose ids sViewsWithIds lists. The private constructor casts each slot to
 * its view type in the base constructor's order. No expression or observed field is bound, so a
 * rebind only clears mDirtyFlags.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class FieldBase64ViewBindingImpl extends FieldBase64ViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, from the image in slot 1 to the error text in slot 4, and
        // these indices must match the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binary_image, 1);
        sViewsWithIds.put(R.id.binary_button, 2);
        sViewsWithIds.put(R.id.hint_text_view, 3);
        sViewsWithIds.put(R.id.binary_error_text_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;
    public FieldBase64ViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers the root in slot 0 plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FieldBase64ViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameters run button, error text, image, hint text, which takes slots 2, 4, 1
        // and 3 in that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
            );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root, before setRootTag stores
        // this binding there.
        mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // No observed fields are registered, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, clearing the flag is the only work a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
