/*
 * Connects the directory layout to its binding fields. mapBindings fills a seven-slot array: the
 * title-bar include is nested inside the app bar in slot 1, and four views are located by id.
 * There are no variables or expressions, so the only dirty bit exists to drive the initial pass.
 * executeBindings clears that bit and runs the included title binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to that include.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenDirectoryBindingImpl extends ScreenDirectoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under slot 1, the AppBarLayout, not under the root, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, new String[]{"app_bar_main_title"}, new int[]{2}, new int[]{de.zenvevan.R.layout.app_bar_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zenvevan.R.id.main_content, 3);
        sViewsWithIds.put(de.zenvevan.R.id.listView, 4);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.no_content_view, 5);
        sViewsWithIds.put(de.zenvevan.R.id.weather_view, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final AppBarMainTitleBinding mboundView1;

    public ScreenDirectoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of seven must match the IncludedLayouts size: slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScreenDirectoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ListView) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (de.zenvevan.presentation.components.views.NoContentView) bindings[5]
                , (ro.dralato.weather.widgets.SmallWeatherView) bindings[6]
        );
        // Only the tag-located views, the app bar and the root RelativeLayout, have their marker
        // tags cleared. The id-located slots 3 to 6 keep theirs.
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarMainTitleBinding) bindings[2];
        // Marks the title binding as a child, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while the initial pass is still pending or while the include has
            // unexecuted changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observations inside the include follow the same lifecycle as this
        // binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing reads the flag. Clearing it only ends the pending state, so hasPendingBindings
        // can return false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
