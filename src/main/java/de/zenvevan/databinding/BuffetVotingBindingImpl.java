/*
 * Maps the 22 tagged views of the buffet voting layout into the fields of its abstract base. The
 * id table gives each view a slot from 1 to 22, and mapBindings fills a 23-slot array with the
 * root at slot 0. The private constructor casts each slot to the field type the base constructor
 * expects, in that constructor's own argument order. With no variables or observed fields,
 * rebinding only resets the dirty flag.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.promptus.mssngr.krallerhof.R;

public class BuffetVotingBindingImpl extends BuffetVotingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the indexes read in the constructor below; a mismatch
        // would hand a view to the wrong field or fail the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.screenNameTextView, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.viewKonfetti, 3);
        sViewsWithIds.put(de.zenvevan.R.id.headerTextView, 4);
        sViewsWithIds.put(R.id.expiryTimeTextView, 5);
        sViewsWithIds.put(de.zenvevan.R.id.guideline, 6);
        sViewsWithIds.put(androidx.core.R.id.item1, 7);
        sViewsWithIds.put(R.id.fillLayer1, 8);
        sViewsWithIds.put(R.id.item1Title, 9);
        sViewsWithIds.put(R.id.item1Description, 10);
        sViewsWithIds.put(R.id.item1ImageView, 11);
        sViewsWithIds.put(R.id.item1Traits, 12);
        sViewsWithIds.put(R.id.checkViewItem1, 13);
        sViewsWithIds.put(androidx.core.R.id.item2, 14);
        sViewsWithIds.put(R.id.fillLayer2, 15);
        sViewsWithIds.put(R.id.item2Title, 16);
        sViewsWithIds.put(R.id.item2ImageView, 17);
        sViewsWithIds.put(R.id.item2Description, 18);
        sViewsWithIds.put(R.id.item2Traits, 19);
        sViewsWithIds.put(R.id.checkViewItem2, 20);
        sViewsWithIds.put(de.zenvevan.R.id.superlikeTextView, 21);
        sViewsWithIds.put(R.id.infoLayout, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BuffetVotingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one more than the highest slot, 22, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BuffetVotingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order. For
        // example, checkViewItem1 comes first and reads slot 13, while viewKonfetti comes last and
        // reads slot 3.
        super(bindingComponent, root, 0
            , (cdflynn.android.library.checkview.CheckView) bindings[13]
            , (cdflynn.android.library.checkview.CheckView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[7]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[1]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[21]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[3]
            );
        // Slot 0 is the root LinearLayout, and its lookup tag is then cleared because mapping is
        // done.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which executeBindings answers by
        // clearing the flag.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // Nothing is pushed to views here; clearing the flag is the whole effect of a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
