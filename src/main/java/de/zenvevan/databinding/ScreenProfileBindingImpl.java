/*
 * Concrete binding for the profile screen. A static id table places views in a ten-entry bindings
 * array, and the constructor casts them into the base fields and a few private ones.
 * executeBindings applies the default font to the two text inputs and their hint layouts. There
 * are no variables or observed fields, so the single dirty bit set by invalidateAll is the only
 * trigger for a rebind.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;
import de.zenvevan.utils.customFont.FontBinding;

public class ScreenProfileBindingImpl extends ScreenProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There is no include table, so the app bar in slot 5 is not a contained binding; the
        // constructor binds it separately when present.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.pinboard_info_text_view, 7);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.profile_view, 8);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.profile_privacy_info_view, 9);
    }

    private final de.zenvevan.databinding.AppBarMainExtendedBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    private long mDirtyFlags = -1;

    public ScreenProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are: 0 the root LinearLayout, 1 and 3 the TextInputLayouts, 2 and 4 the
        // name and email EditTexts, 5 the app bar view, and 6 to 9 the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScreenProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[7]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (de.zenvevan.presentation.components.views.PrivacyInfoLinkView) bindings[9]
                , (de.zenvevan.presentation.components.views.PinboardProfileView) bindings[8]
                , (android.widget.ScrollView) bindings[6]
        );
        // Slot 5 may be empty, in which case mboundView0 stays null; otherwise
        // AppBarMainExtendedBinding.bind wraps that view.
        this.mboundView0 = bindings[5] != null ? de.zenvevan.databinding.AppBarMainExtendedBinding.bind((android.view.View)bindings[5]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags on these views were needed only by mapBindings to find their slots, so they are
        // cleared once the views are captured.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.profileEmailText.setTag(null);
        this.profileNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so an invalidateAll arriving after this
            // point sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so fonts are applied on the first bind and after
        // each full invalidation, and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
            // The hint font goes on the TextInputLayouts and the text font on the EditTexts. Each
            // font name is read from R.string.font_default through that view's own resources.
            FontBinding.bindCustomHintFont(this.mboundView1, this.mboundView1.getResources().getString(R.string.font_default));
            FontBinding.bindCustomHintFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.font_default));
            FontBinding.bindCustomFont(this.profileEmailText, this.profileEmailText.getResources().getString(R.string.font_default));
            FontBinding.bindCustomFont(this.profileNameText, this.profileNameText.getResources().getString(R.string.font_default));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
