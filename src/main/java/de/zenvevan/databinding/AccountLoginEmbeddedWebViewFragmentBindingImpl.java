/*
 * Concrete data binding for the embedded web login fragment. The constructor maps a four-slot view
 * array built from the layout, registers the included retry layout as a contained binding and
 * marks everything dirty. Invalidation, pending-binding checks, the lifecycle owner and execution
 * are then each forwarded to that included binding, since this layout binds no variables of its
 * own.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zenvevan.R;

public class AccountLoginEmbeddedWebViewFragmentBindingImpl extends AccountLoginEmbeddedWebViewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, its include of retry_layout fills slot 1, and the ids below fill
        // slots 2 and 3, giving four slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"retry_layout"},
            new int[] {1},
            new int[] {R.layout.retry_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.login_web_view, 2);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.zenvevan.databinding.RetryLayoutBinding mboundView01;

    public AccountLoginEmbeddedWebViewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountLoginEmbeddedWebViewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (im.delight.android.webview.AdvancedWebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // -1 sets every flag bit until invalidateAll narrows it to the single bit used here.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.zenvevan.databinding.RetryLayoutBinding) bindings[1];
        // Registering the included binding lets this binding's rebind pass reach it.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is needed because there are no variables or observed fields.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
            // Flags are cleared under the lock before binding runs, so an invalidation that
            // arrives during execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the retry layout's pending bindings as part of this binding's pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = -1L; 
}
