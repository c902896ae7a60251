/*
 * Binds the convention-code screen layout to its binding fields. A static table maps one included
 * title-bar layout and three view ids to slots in a seven-entry array, which mapBindings fills
 * from the view tree. The private constructor passes those slots to the base class fields. A
 * single dirty bit, set by invalidateAll, makes the next executeBindings apply the default font to
 * the code field and the login button. The included title binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenConventionCodeConventionsBindingImpl extends ScreenConventionCodeConventionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root LinearLayout, holds the include, whose binding lands in slot 3. The
        // views found by id take slots 4 to 6. Slots 1 and 2 are not in the id table, so
        // mapBindings finds them by their tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"app_bar_main_title"}, new int[]{3}, new int[]{de.zenvevan.R.layout.app_bar_main_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zenvevan.R.id.listView, 4);
        sViewsWithIds.put(de.zenvevan.R.id.logInConventionLayout, 5);
        sViewsWithIds.put(de.zenvevan.R.id.textView2, 6);
    }
    @NonNull
    private final AppBarMainTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ScreenConventionCodeConventionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because the array it returns
        // supplies every field handed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ScreenConventionCodeConventionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[1]
                , (android.widget.ListView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.Button) bindings[2]
                , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[6]
        );
        // Clearing the tags of slots 1 and 2 removes the markers mapBindings used to find them.
        // Views found by id (slots 4 to 6) keep their tags.
        this.conventionCode.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (AppBarMainTitleBinding) bindings[3];
        // Registering the include as contained lets it be rebound through this parent binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // It ignores both arguments and always returns true, so no variable id is rejected and
        // nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. An invalidateAll that races with this
            // pass then sets a fresh bit for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x1, so both fonts are applied. A later pass
        // with no invalidation reads 0 and skips the fonts, but it still executes the include.
        if ((dirtyFlags & 0x1L) != 0) {
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.conventionCode, this.conventionCode.getResources().getString(de.zenvevan.R.string.font_default));
            de.zenvevan.utils.customFont.FontBinding.bindCustomFont(this.loginBtn, this.loginBtn.getResources().getString(de.zenvevan.R.string.font_default));
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
