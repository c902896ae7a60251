/*
 * Binds the main details layout. mapBindings fills thirteen slots: the bottom button include is
 * nested directly in the root CoordinatorLayout, and eleven views are found by id. The include is
 * both a contained binding and the one observed local field. A change it reports sets bit 0x1
 * through onFieldChange, while invalidateAll sets bit 0x2. executeBindings clears both bits and
 * only executes the include. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the include.
 */
package de.zenvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScreenMainDetailsBindingImpl extends ScreenMainDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Slot 0 is the root, and the include's binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"bottom_button_layout"}, new int[]{1}, new int[]{de.zenvevan.R.layout.bottom_button_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zenvevan.R.id.appBarLayoutDetailsScreen, 2);
        sViewsWithIds.put(de.zenvevan.R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(de.zenvevan.R.id.images_gallery, 4);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.toolbar_actionbar_title, 5);
        sViewsWithIds.put(de.promptus.mssngr.krallerhof.R.id.customTitleToolBar, 6);
        sViewsWithIds.put(de.zenvevan.R.id.nestedScrollView, 7);
        sViewsWithIds.put(de.zenvevan.R.id.titleTextView, 8);
        sViewsWithIds.put(de.zenvevan.R.id.details_info_view, 9);
        sViewsWithIds.put(de.zenvevan.R.id.details_buttons_view, 10);
        sViewsWithIds.put(de.zenvevan.R.id.description_web_view, 11);
        sViewsWithIds.put(de.zenvevan.R.id.cta_bottom_layout_fake_scrollable_area, 12);
    }

    public ScreenMainDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 is the include, and 2 to 12 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ScreenMainDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange uses for the include.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (BottomButtonLayoutBinding) bindings[1]
                , (android.view.View) bindings[12]
                , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[6]
                , (android.webkit.WebView) bindings[11]
                , (de.zenvevan.presentation.components.views.DetailsScreenButtonsView) bindings[10]
                , (de.zenvevan.presentation.components.views.DetailsScreenInfoView) bindings[9]
                , (de.zenvevan.presentation.components.views.gallery.GalleryPageView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (de.zenvevan.presentation.components.views.CustomFontTextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        // The root is the only view located by tag, so its tag is the only one cleared.
        this.coordinatorLayout.setTag(null);
        // Makes the include a child of this binding and, together with field id 0, routes its
        // change notifications here.
        setContainedBinding(this.ctaBottomLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the general invalidation bit. Bit 0x1 is kept for changes reported by the
            // include.
            mDirtyFlags = 0x2L;
        }
        ctaBottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts even when this binding's own flags are zero.
        if (ctaBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ctaBottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeCtaBottomLayout((BottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtaBottomLayout(BottomButtonLayoutBinding CtaBottomLayout, int fieldId) {
        // fieldId 0 is the library's id for all properties. Example: the include reports (0, 0),
        // the flags gain bit 0x1, and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Both bits are discarded without being read. The pass consists only of executing the
            // include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ctaBottomLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctaBottomLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
