/*
 * Concrete binding for the list screen, which includes the app bar title layout inside its app
 * bar. mapBindings fills a six-slot array that holds both the screen's own views and the included
 * layout's binding. The private constructor then casts each slot into a field and registers the
 * included binding as a child. Invalidation, pending checks, lifecycle owner and bind passes are
 * each forwarded to that child, so the two stay in step.
 */
package de.zenvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class ListScreenBindingImpl extends ListScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the array size given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1 (the app bar) contains an include of app_bar_main_title whose binding is stored
        // in slot 2, which boundView1 reads.
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_main_title"},
            new int[] {2},
            new int[] {de.zenvevan.R.layout.app_bar_main_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout, slots 1 and 2 belong to the include, and slots 3 to 5
        // are these ids.
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.listView, 4);
        sViewsWithIds.put(R.id.emptyTextView, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    @Nullable
    private final de.zenvevan.databinding.AppBarMainTitleBinding boundView1;

    public ListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[5]
            , (android.widget.ListView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            );
        // Clears the tags mapBindings read on the app bar and root before setRootTag attaches this
        // binding to root.
        this.appBar.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.boundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well ensures the next pass rebinds the included title layout
        // too.
        boundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included binding still has work, even if its own
        // flag is clear.
        if (boundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        boundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears this binding's flag before running the child's pass.
            mDirtyFlags = 0;
        }
        // The child is bound on every pass, because this layout has no expressions of its own.
        executeBindingsOn(boundView1);
    }
    /**
     * All bits are set at start, so bindings count as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
