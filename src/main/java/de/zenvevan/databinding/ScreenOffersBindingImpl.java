/*
 * Binds the offers screen layout to typed views. A static table maps view ids and one included app
 * bar title layout to slots in a six-entry bindings array, and the constructor hands those slots
 * to the base class as typed views. No variables are bound, so the only state is a dirty flag word
 * that invalidateAll sets and executeBindings clears. Each of these steps is passed on to the
 * included title binding so that both rebind together.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class ScreenOffersBindingImpl extends ScreenOffersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The six slots are: 0 the root RelativeLayout, 1 the app bar, 2 the included title
        // binding, and 3 to 5 the id-mapped views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        String[] layoutNames = new String[]{"app_bar_main_title"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{R.layout.app_bar_main_title};
        // The include sits inside the view in slot 1, and its binding lands in slot 2, which the
        // constructor reads as mboundView1.
        sIncludes.setIncludes(1, layoutNames, indexes, layoutIds);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 3);
        sViewsWithIds.put(R.id.offers_expandable_list_view, 4);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.no_content_view, 5);
    }

    private final android.widget.RelativeLayout mboundView0;
    private final de.zenvevan.databinding.AppBarMainTitleBinding mboundView1;
    /**
     * Starting at -1 makes every bit dirty until the first invalidateAll; 0x1 is the only bit this
     * class sets.
     */
    private long mDirtyFlags = -1;

    public ScreenOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ScreenOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (de.zenvevan.presentation.components.views.NoContentView) bindings[5]
                , (android.widget.ExpandableListView) bindings[4]
        );
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.zenvevan.databinding.AppBarMainTitleBinding) bindings[2];
        // Registers the included binding as a child, so the base class's executions and lifecycle
        // changes reach it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well keeps hasPendingBindings true until the title layout has
        // also rebound.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView1.hasPendingBindings()) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own to evaluate, so clearing the flags and running the
        // child's bindings is the whole rebind.
        executeBindingsOn(mboundView1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
