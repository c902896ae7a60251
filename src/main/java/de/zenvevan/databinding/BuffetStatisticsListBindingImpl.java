/*
 * Wires the statistics list layout into the fields of its base binding: a FrameLayout root holding
 * an expandable list, an empty-state layout and a timer text. The static table maps each view id
 * to a slot in the array that mapBindings fills, and the private constructor casts those slots
 * into the base constructor. No variables or observed fields exist, so rebinding only clears the
 * dirty flag.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.promptus.mssngr.krallerhof.R;

public class BuffetStatisticsListBindingImpl extends BuffetStatisticsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statisticsExpandableListView, 1);
        sViewsWithIds.put(R.id.no_content_view, 2);
        sViewsWithIds.put(R.id.next_vote_timer, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public BuffetStatisticsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and the table uses slots 1 to 3, so the array is sized 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BuffetStatisticsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ExpandableListView) bindings[1]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for lookup, now that mapping has used it.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
